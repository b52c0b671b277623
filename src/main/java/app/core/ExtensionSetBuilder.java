package app.core;

public class ExtensionSetBuilder {
}
