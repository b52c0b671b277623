package app.core;

public class LookupBase {
}
