package app.core;

public class ExtensionImpl {
}
