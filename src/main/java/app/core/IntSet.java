package app.core;

import java.util.Iterator;
import java.util.Set;

/** A set, such as the entry set of a primitive-valued map, that can iterate its entries directly. */
public interface IntSet extends Set {
    /**
     * Yields the set's entries; what an entry is depends on the implementation.
     */
    Iterator entryIterator();
}
