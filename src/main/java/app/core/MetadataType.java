package app.core;

public class MetadataType {
}
