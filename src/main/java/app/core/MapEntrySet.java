package app.core;

public class MapEntrySet {
}
