/*
 * A sorted map that keeps up to capacity entries in a list ordered by key and puts larger keys in
 * a TreeMap overflow. Every list key is smaller than every overflow key, and the overflow is
 * non-empty only while the list is full: inserts push the list's largest entry into the overflow,
 * and removals pull the overflow's smallest entry back. Both stores start as immutable empty
 * collections and become an ArrayList or TreeMap on first write. Setting frozen makes each mutator
 * throw UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int BASE_INDEX = 0;
    public volatile EntrySetView2 entrySetCache;
    public final int capacity;
    public List entries;
    public Map overflow;
    public boolean frozen;

    // Returns the index of the key in entries, or -(insertion point + 1) if it is absent.
    public final int binarySearch(Comparable key) {
        // Checking the last entry first settles appends and hits on the largest key without a
        // search. With keys 10, 20, 30, key 40 returns -4 (insert at 3); key 15 narrows to index 0
        // and returns -2 (insert at 1); an empty list returns -1.
        int hiIdx = this.entries.size() - 1;
        if (hiIdx >= 0) {
            int lastCmp = key.compareTo(((GuardedEntry) this.entries.get(hiIdx)).key);
            if (lastCmp > 0) {
                return -(hiIdx + 2);
            }
            if (lastCmp == 0) {
                return hiIdx;
            }
        }
        int loIdx = 0;
        while (loIdx <= hiIdx) {
            int midIdx = (loIdx + hiIdx) / 2;
            int cmp = key.compareTo(((GuardedEntry) this.entries.get(midIdx)).key);
            if (cmp < 0) {
                hiIdx = midIdx - 1;
            } else if (cmp <= 0) {
                return midIdx;
            } else {
                loIdx = midIdx + 1;
            }
        }
        return -(loIdx + 1);
    }

    public final Object putSorted(Comparable key, Object value) {
        checkMutable();
        int idx = binarySearch(key);
        // An existing key keeps its slot; the value is replaced after the entry's owning map
        // passes its own mutability check, and the old value is returned.
        if (idx >= 0) {
            GuardedEntry existingEntry = (GuardedEntry) this.entries.get(idx);
            existingEntry.owner.checkMutable();
            Object old = existingEntry.value;
            existingEntry.value = value;
            return old;
        }
        checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }

        int insertAt = -(idx + 1);
        // The insertion point never exceeds the list size, so reaching capacity here means the
        // list is full and the key is larger than all of its keys; it goes straight to the
        // overflow. With capacity 0 every key lands in the overflow.
        if (insertAt >= this.capacity) {
            checkMutable();
            if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
                this.overflow = new TreeMap();
            }
            return ((SortedMap) this.overflow).put(key, value);
        }

        // With capacity 2 and keys 10 and 30, putting 20 moves 30 to the overflow and leaves 10
        // and 20 in the list.
        if (this.entries.size() == this.capacity) {
            GuardedEntry last = (GuardedEntry) this.entries.remove(this.capacity - 1);
            checkMutable();
            if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
                this.overflow = new TreeMap();
            }
            ((SortedMap) this.overflow).put(last.key, last.value);
        }

        this.entries.add(insertAt, new GuardedEntry(this, key, value));
        return null;
    }

    @Override
    public final Object get(Object key) {
        // The key must be Comparable; any other key fails with a ClassCastException before either
        // store is consulted.
        Comparable comp = (Comparable) key;
        int idx = binarySearch(comp);
        if (idx >= 0) {
            return ((GuardedEntry) this.entries.get(idx)).value;
        }
        return this.overflow.get(comp);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Object result;
        Comparable comp = (Comparable) key;
        int idx = binarySearch(comp);
        if (idx >= 0) {
            checkMutable();
            GuardedEntry removed = (GuardedEntry) this.entries.remove(idx);
            result = removed.value;
            if (!this.overflow.isEmpty()) {
                checkMutable();
                if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
                    this.overflow = new TreeMap();
                }
                // Move the smallest overflow entry into the freed array slot
                Iterator iter = ((SortedMap) this.overflow).entrySet().iterator();
                Map.Entry entry = (Map.Entry) iter.next();
                // Appending at the end keeps the list sorted, because every overflow key is larger
                // than every list key.
                this.entries.add(new GuardedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
                iter.remove();
            }
        } else {
            result = this.overflow.isEmpty() ? null : this.overflow.remove(comp);
        }
        return result;
    }

    public SortedArrayMap(int capacity) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comp = (Comparable) key;
        return binarySearch(comp) >= 0 || this.overflow.containsKey(comp);
    }

    public final Map.Entry entryAt(int idx) {
        return (Map.Entry) this.entries.get(idx);
    }

    @Override
    public final Set entrySet() {
        // The entry set view is created once and reused; the volatile field lets other threads see
        // the published view.
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView2(this, 0);
        }
        return this.entrySetCache;
    }

    public final void checkMutable() {
        if (this.frozen) {
            throw new UnsupportedOperationException();
        }
    }

    public final int arraySize() {
        return this.entries.size();
    }

    public final Iterable overflowEntries() {
        return this.overflow.isEmpty() ? EmptyIterable.EMPTY : this.overflow.entrySet();
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public final Object put(Object key, Object value) {
        // Only FieldKey keys are accepted by put; any other key type fails the cast.
        return putSorted((FieldKey) key, value);
    }
}
