package app.core;

public class MapEntryWriter {
}
