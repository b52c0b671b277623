package app.core;

public class TypeExtensionImpl {
}
