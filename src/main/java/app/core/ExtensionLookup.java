package app.core;

public class ExtensionLookup {
}
