package app.core;

public class IndexedIterator {
}
