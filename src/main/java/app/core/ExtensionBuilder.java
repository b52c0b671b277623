package app.core;

public class ExtensionBuilder {
}
