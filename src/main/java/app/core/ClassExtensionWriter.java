package app.core;

public class ClassExtensionWriter {
}
