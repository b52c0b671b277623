package app.core;

public class MetadataDefaults {
}
