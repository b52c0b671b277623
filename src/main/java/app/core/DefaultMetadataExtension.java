package app.core;

public class DefaultMetadataExtension {
}
