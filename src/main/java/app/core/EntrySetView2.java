package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view of entries backed by the map; changes through the view write to the map directly.
 */
public final class EntrySetView2 extends AbstractSet {
    public final SortedArrayMap map;

    public EntrySetView2(SortedArrayMap sortedArrayMap, int tag) {
        this.map = sortedArrayMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new EntryIterator(this.map, 0);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding an entry already present with an equal value returns false; a key present with a
        // different value is not contained, so putSorted is called.
        if (contains(entry)) {
            return false;
        }
        // Keys must be Comparable, because putSorted keeps the map ordered; a non-Comparable key
        // fails with ClassCastException.
        this.map.putSorted((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Equal means same reference or equals; a null stored value matches only a null entry
        // value, so an absent key matches a null value.
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes only when the stored value equals the entry's value; a key mapped to another
        // value stays.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    /**
     * Walks the array entries in key order, then the overflow entries; the overflow iterator is
     * made on first need. remove writes through to the map.
     */
    public static final class EntryIterator implements Iterator {
        public final SortedArrayMap map;
        // Index of the last array entry given; starts before the first.
        public int pos = -1;
        public boolean nextCalled;
        public Iterator overflowIterator;

        public EntryIterator(SortedArrayMap map, int tag) {
            this.map = map;
        }

        public final Iterator overflowIterator() {
            if (this.overflowIterator == null) {
                this.overflowIterator = this.map.overflow.entrySet().iterator();
            }
            return this.overflowIterator;
        }

        @Override
        public final boolean hasNext() {
            return this.pos + 1 < this.map.entries.size()
                    || (!this.map.overflow.isEmpty() && overflowIterator().hasNext());
        }

        @Override
        public final Object next() {
            this.nextCalled = true;
            if (++this.pos < this.map.entries.size()) {
                return this.map.entries.get(this.pos);
            }
            return overflowIterator().next();
        }

        @Override
        public final void remove() {
            if (!this.nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.nextCalled = false;
            this.map.checkMutable();
            if (this.pos < this.map.entries.size()) {
                // Steps back so that the next call reads the entry moved into the freed slot.
                this.map.remove(((GuardedEntry) this.map.entries.get(this.pos--)).key);
            } else {
                overflowIterator().remove();
            }
        }
    }
}
