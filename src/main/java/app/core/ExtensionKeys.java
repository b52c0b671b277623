package app.core;

public class ExtensionKeys {
}
