package app.core;

public class MetadataAnnotation {
}
