package app.core;

public class ExtensibleItem {
}
