package app.core;

public class ExtensionSpec<T, U> {
}
