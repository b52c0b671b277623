package app.core;

import java.util.Iterator;

/**
 * An iterator over the slots of an indexed table or array.
 */
public interface IndexedIterator extends Iterator {
}
