package app.core;

public class IndexedMapIterator {
}
