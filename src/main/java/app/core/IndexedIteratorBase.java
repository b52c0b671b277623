package app.core;

public class IndexedIteratorBase {
}
