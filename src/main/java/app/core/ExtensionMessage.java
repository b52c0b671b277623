package app.core;

public class ExtensionMessage {
}
