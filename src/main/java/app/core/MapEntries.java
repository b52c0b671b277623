package app.core;

public class MapEntries {
}
