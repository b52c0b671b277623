package app.core;

public class MapMerger {
}
