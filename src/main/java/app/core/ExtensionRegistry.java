package app.core;

public class ExtensionRegistry {
}
