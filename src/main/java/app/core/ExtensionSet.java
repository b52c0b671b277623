package app.core;

public class ExtensionSet<T> {
}
