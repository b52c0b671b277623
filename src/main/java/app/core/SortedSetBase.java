package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.SortedSet;

/** A sorted set whose elements come in order from entryIterator. */
public abstract class SortedSetBase extends AbstractSet implements SortedSet {
    public abstract Object entryIterator();

    @Override
    public Iterator iterator() {
        // entryIterator must return an Iterator, or this cast throws ClassCastException.
        return (Iterator) entryIterator();
    }
}
