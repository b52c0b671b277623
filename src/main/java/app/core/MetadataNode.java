package app.core;

public class MetadataNode {
}
