package app.core;

import java.util.AbstractSet;

/**
 * A set whose elements can also be walked with an indexed iterator.
 */
public abstract class BaseIndexedSet extends AbstractSet {
    /**
     * Supplied alongside AbstractSet's iterator and size, which subclasses also give.
     */
    public abstract IndexedIterator indexedIterator();
}
