package app.core;

import java.util.Iterator;

/**
 * An iterator over the entries of a map or set view. A sorted view's iterator can also step back
 * (previous); one that only goes forward throws UnsupportedOperationException there, as remove
 * does for a read-only iterator.
 */
public interface EntryIterator extends Iterator {
    /**
     * Implementations that only go forward need not override this.
     */
    default Object previous() {
        throw new UnsupportedOperationException();
    }
}
