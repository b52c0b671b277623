package app.core;

public class ExtensionDescriptor {
}
