package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.SortedSet;

/** A set with no elements; subclasses add the sorted-set view of nothing. */
public abstract class EmptySetBase extends AbstractSet implements SortedSet {
    @Override
    public Iterator iterator() {
        // The shared iterator, so iterating this set never allocates.
        return EmptyIterator.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }
}
