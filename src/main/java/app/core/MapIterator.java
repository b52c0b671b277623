package app.core;

public class MapIterator {
}
