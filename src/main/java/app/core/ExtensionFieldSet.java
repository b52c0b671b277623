package app.core;

public class ExtensionFieldSet {
}
