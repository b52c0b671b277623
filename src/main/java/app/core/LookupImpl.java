package app.core;

public class LookupImpl {
}
