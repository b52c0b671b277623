package app.core;

public class ExtensibleBuilder {
}
