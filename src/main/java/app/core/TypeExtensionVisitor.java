package app.core;

public class TypeExtensionVisitor {
}
