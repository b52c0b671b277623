package app.core;

import java.util.ListIterator;

/**
 * Adds no methods. It joins ListIterator and IndexedIterator under one type.
 */
public interface Cursor5 extends ListIterator, IndexedIterator {
}
