package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * The values of a map, as a collection.
 */
public interface ValueCollection extends Collection {
    /** Iterates the values; the iterator cannot remove them. */
    default Iterator readOnlyIterator() {
        return Collections.unmodifiableCollection(this).iterator();
    }
}
