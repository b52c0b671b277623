package app.core;

public class LookupMode {
}
