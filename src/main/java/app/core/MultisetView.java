/*
 * Entry-set view of a BackingMultiset. size is the multiset's count of distinct elements and
 * iteration is its entry iterator, while clear, contains and remove go through backingMap, which
 * returns the same multiset.
 */
package app.core;

import java.util.Iterator;

/**
 * Set view over the entries of a backing multiset.
 */
public class MultisetView extends AbstractViewSet {

    public final BackingMultiset backing;

    public MultisetView(BackingMultiset backing) {
        super(0, null);
        this.backing = backing;
    }

    public OccurrenceCollection backingMap() {
        return backing;
    }

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public final boolean contains(Object o) {
        // An entry is contained only if its count is positive and equals the backing count
        // exactly, so (x, 2) is not contained when x occurs 3 times.
        if (o instanceof MultisetEntry) {
            MultisetEntry entry = (MultisetEntry) o;
            if (entry.getCount() > 0) {
                int count = backingMap().countOf(entry.getElement());
                if (count == entry.getCount()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return backing.entryIterator();
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof MultisetEntry) {
            MultisetEntry entry = (MultisetEntry) o;
            Object element = entry.getElement();
            int entryCount = entry.getCount();
            // A zero-count entry returns false; any other is handed to setOccurrences with its
            // count and element, and that result is returned.
            if (entryCount != 0) {
                return backingMap().setOccurrences(entryCount, element);
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return backing.distinctElements();
    }
}
