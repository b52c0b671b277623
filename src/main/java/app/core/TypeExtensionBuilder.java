package app.core;

public class TypeExtensionBuilder {
}
