package app.core;

public class ExtensionItemMessage {
}
