package app.core;

public class BuiltinOperations {
}
