package app.core;

public interface MetadataElement {
}
