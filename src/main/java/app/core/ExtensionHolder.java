package app.core;

public class ExtensionHolder {
}
