package app.core;

public class MapIndexIterator {
}
