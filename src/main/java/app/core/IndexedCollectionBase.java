package app.core;

import java.util.AbstractCollection;

/**
 * A collection whose elements can be copied out by position.
 */
public abstract class IndexedCollectionBase extends AbstractCollection {
    /** Copies the elements into array from offset on and returns the offset after the last one. */
    public abstract int invokeOn(int offset, Object[] array);

    public abstract StrictCollection toStrict();

    /**
     * Returns Instructions, not a java.util.ListIterator, despite its name.
     */
    public abstract Instructions listIterator();
}
