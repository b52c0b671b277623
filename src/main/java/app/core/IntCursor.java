package app.core;

import java.util.Iterator;

/** An iterator over ints that can also give them unboxed. */
public interface IntCursor extends Iterator<Integer> {
    /**
     * Advances like next() but returns the element as a primitive int.
     */
    int nextInt();
}
