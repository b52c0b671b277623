package app.core;

public class ExtensionOptions {
}
