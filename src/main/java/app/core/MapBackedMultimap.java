package app.core;

public class MapBackedMultimap {
}
