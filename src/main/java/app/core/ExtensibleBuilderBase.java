package app.core;

public class ExtensibleBuilderBase {
}
