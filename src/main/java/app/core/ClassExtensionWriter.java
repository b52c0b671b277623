package app.core;

public class ClassExtensionWriter extends ClassExtensionVisitor {
}
