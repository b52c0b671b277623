package app.core;

public class ExtensionKey {
}
