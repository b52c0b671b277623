/*
 * Sorted-set view of the entries of an ArrayStore, an open-addressing table with a separate
 * null-key slot at nullIndex and insertion order kept through first, last and links. contains and
 * remove probe linearly from the key's mixed hash until an empty slot ends the run, and they match
 * values by reference. Iteration follows the links from first, and its remove re-locates the next
 * entry because removal can move entries within a probe run. The comparator is null and range
 * views throw.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class SortedEntrySet2 extends SortedSetBase {

    public final ArrayStore map;

    public SortedEntrySet2(final ArrayStore map, final int fields) {
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clears the underlying store, not just this view.
        map.clear();
    }

    @Override
    public final Comparator comparator() {
        return null;
    }

    @Override
    public final boolean contains(final Object object) {
        if (!(object instanceof Map.Entry))
            return false;

        final Map.Entry entry = (Map.Entry) object;
        final Object key = entry.getKey();
        final Object val = entry.getValue();
        if (key == null) {
            // Values are compared with ==, so an entry holding an equal but distinct value object
            // is not contained.
            return map.containsNullKey && map.values[map.nullIndex] == val;
        }

        final Object[] source = map.keys;
        // Probing starts at the slot from the mixed hash ANDed with mask and steps one slot at a
        // time, wrapping through the mask.
        int pos = CollectionUtils.mix(key.hashCode()) & map.mask;
        Object currentKey = source[pos];
        // An empty slot ends the probe run, so the key is absent.
        if (currentKey == null) {
            return false;
        } else if (key.equals(currentKey)) {

            return map.values[pos] == val;
        } else {
            while (true) {
                pos = (pos + 1) & map.mask;
                currentKey = source[pos];
                if (currentKey == null) {
                    break;
                }
                if (key.equals(currentKey)) {

                    return map.values[pos] == val;
                }
            }
            return false;
        }
    }

    @Override
    public final Object first() {
        if (map.size == 0)
            throw new NoSuchElementException();
        // first and last wrap the store's first and last slots, the ends of insertion order.
        return new ArrayMapEntry3(map, map.first);
    }

    @Override
    public final SortedSet headSet(final Object x) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ElementIterator entryIterator() {
        return new LinkedEntryIterator();
    }

    /** Walks the store in insertion order along its links; remove goes through the store. */
    public final class LinkedEntryIterator implements ElementIterator {
        /**
         * Starts at the store's first slot; -1 marks the end of the links.
         */
        public int next = map.first;
        public int current = -1;

        @Override
        public boolean hasNext() {
            return next != -1;
        }

        @Override
        public Object next() {
            if (next == -1)
                throw new NoSuchElementException();
            current = next;
            // The cast keeps the low 32 bits of the link value as the next slot.
            next = (int) map.links[current];
            return new ArrayMapEntry3(map, current);
        }

        @Override
        public void remove() {
            // Only one remove per call to next.
            if (current == -1)
                throw new IllegalStateException();
            // The key of the next entry is saved before removal so it can be found again if
            // removal moves it.
            Object nextKey = next == -1 ? null : map.keys[next];
            if (current == map.nullIndex)
                ArrayStore.removeNullEntry(map);
            else
                ArrayStore.removeEntry(map, current);
            // Cleared so a second remove without next throws.
            current = -1;
            // Closing the gap may have moved the next entry to another slot of its probe run.
            if (nextKey != null && map.keys[next] != nextKey) {
                // Re-probes from the key's home slot with reference comparison; the key is still
                // in the table, so the loop finds it.
                next = CollectionUtils.mix(nextKey.hashCode()) & map.mask;
                while (map.keys[next] != nextKey)
                    next = (next + 1) & map.mask;
            }
        }
    }

    @Override
    public final Object last() {
        if (map.size == 0)
            throw new NoSuchElementException();

        return new ArrayMapEntry3(map, map.last);
    }

    @Override
    public final boolean remove(final Object object) {
        // Objects that are not Map.Entry are never members.
        if (!(object instanceof Map.Entry))
            return false;

        final Map.Entry entry = (Map.Entry) object;
        final Object key = entry.getKey();
        final Object val = entry.getValue();
        if (key == null) {

            // The null key is removed only when its value is the same reference.
            if (!map.containsNullKey || map.values[map.nullIndex] != val)
                return false;

            ArrayStore.removeNullEntry(map);

            return true;
        }

        final Object[] source = map.keys;
        int pos = CollectionUtils.mix(key.hashCode()) & map.mask;
        Object currentKey = source[pos];
        if (currentKey == null) {
            return false;
        } else if (currentKey.equals(key)) {

            // Value matched by reference before removal.
            if (map.values[pos] != val)
                return false;

            // removeEntry does the actual deletion inside the store.
            ArrayStore.removeEntry(map, pos);

            return true;
        } else {
            while (true) {
                pos = (pos + 1) & map.mask;
                currentKey = source[pos];
                if (currentKey == null) {
                    break;
                }
                if (currentKey.equals(key)) {

                    if (map.values[pos] == val) {

                        ArrayStore.removeEntry(map, pos);

                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int size() {
        // Size of the underlying store, so it changes with the map.
        return map.size;
    }

    @Override
    public final SortedSet subSet(final Object x, final Object y) {
        // Range views are not supported, like headSet and tailSet.
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedSet tailSet(final Object x) {
        throw new UnsupportedOperationException();
    }
}
