package app.core;

public class MethodLookup {
}
