package app.core;

public class ExtensionLoader {
}
