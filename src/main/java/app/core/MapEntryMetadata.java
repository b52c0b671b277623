package app.core;

public class MapEntryMetadata {
}
