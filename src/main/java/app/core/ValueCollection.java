package app.core;

import java.util.Iterator;

/**
 * The values of a map, as a collection.
 */
public interface ValueCollection extends java.util.Collection {
    /** Iterates the values; the iterator cannot remove them. */
    default ReadOnlyIterator readOnlyIterator() {
        // The iterator is taken once, at the call, and shared by the returned object.
        final Iterator values = iterator();
        return new ReadOnlyIterator() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object nextElement() {
                return values.next();
            }
        };
    }
}
