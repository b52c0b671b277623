package app.core;

public class MetadataExtension {

    public static class Companion {
    }
}
