package app.core;

public class BuiltinExtensions {
}
