package app.core;

public class MetadataSerializer {
}
