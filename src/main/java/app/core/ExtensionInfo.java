package app.core;

public class ExtensionInfo<T, U> {
}
