package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

/** A sorted set whose elements come in order from entryIterator. */
public abstract class AbstractSortedSet extends AbstractSet implements SortedSet {
    @Override
    public Iterator iterator() {
        // The set iterates in whatever order entryIterator yields, so comparator, first and last
        // must agree with that order.
        return entryIterator();
    }

    public abstract Comparator comparator();

    public abstract EntryIterator entryIterator();

    public abstract Object first();

    public abstract Object last();

    public abstract SortedSet headSet(Object element);

    public abstract SortedSet subSet(Object fromElement, Object toElement);

    public abstract SortedSet tailSet(Object element);

    public abstract boolean contains(Object element);

    public abstract boolean remove(Object element);

    public abstract int size();

    public abstract void clear();
}
