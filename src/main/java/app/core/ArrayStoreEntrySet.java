package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The entry set of a SortedArrayStore: its keys from firstIndex on, in order, each with its value. */
public class ArrayStoreEntrySet extends AbstractSet implements IntSet {
    public final SortedArrayStore store;

    // The second argument only tells this constructor apart.
    public ArrayStoreEntrySet(SortedArrayStore store, int kind) {
        this.store = store;
    }

    @Override
    public int size() {
        return store.size;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // The range is fixed when the iterator is made, so a later change in store.size is not
            // seen.
            int next = store.firstIndex;
            final int end = store.firstIndex + store.size;

            @Override
            public boolean hasNext() {
                return next < end;
            }

            @Override
            public Object next() {
                if (next >= end) {
                    throw new NoSuchElementException();
                }
                // Keys must be Integers, or the cast below throws.
                Object key = store.keys[next++];
                // The entry is immutable: setValue throws, so values cannot be changed through
                // this set.
                return new AbstractMap.SimpleImmutableEntry(key, store.get(((Integer) key).intValue()));
            }
        };
    }

    @Override
    public Iterator entryIterator() {
        return iterator();
    }
}
