package app.core;

import java.util.Iterator;

/** An iterator over longs that can also give them unboxed. */
public interface LongIterator extends Iterator {
    /**
     * Gives the next element as a primitive long.
     */
    long nextLong();
}
