package app.core;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/** Iterates the entries of an array-backed object-to-boolean map in slot order; remove drops the last entry returned. */
public final class BooleanEntryIterator implements IndexedIterator {
    public final BooleanEntrySet set;
    /** The slot of the next entry. */
    public int next;
    /** The slot of the entry last returned, or -1 after remove or before the first next. */
    public int last = -1;

    public BooleanEntryIterator(BooleanEntrySet set, int start) {
        this.set = set;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        // Reads the map size on every call, so a removal through the set shortens the walk at
        // once.
        return next < ArrayBooleanMap.size(set.map);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Records the slot so that remove can find the entry just returned.
        last = next++;
        // Each call builds a new immutable entry, so calling setValue on it throws
        // UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry<>(ArrayBooleanMap.keys(set.map)[last], ArrayBooleanMap.values(set.map)[last]);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        // Removal goes through the set by key and value rather than by slot.
        set.remove(new AbstractMap.SimpleImmutableEntry<>(ArrayBooleanMap.keys(set.map)[last], ArrayBooleanMap.values(set.map)[last]));
        // The entries after the removed one moved one slot left.
        next = last;
        // Clearing last makes a second remove without a next in between throw.
        last = -1;
    }
}
