package app.core;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of an Object2LongHashMap as a set (kind 0, the only kind made). It reads the map's
 * tables directly; removing an entry through it, or through its iterator, removes the key from the
 * map, and an entry's setValue writes through.
 */
public class Object2LongEntrySetIterator extends AbstractSet implements EntrySet {
    public final Object2LongHashMap map;
    public final int kind;

    public Object2LongEntrySetIterator(Object2LongHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    /** One key of the map with its value as read; setValue puts the new value into the map. */
    public final class Entry implements Map.Entry {
        public final Object key;
        /**
         * A snapshot of the value; setValue updates both this field and the map.
         */
        public long value;

        public Entry(Object key, long value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            long old = value;
            // A non-Long throws ClassCastException, and null throws NullPointerException on
            // unboxing.
            value = ((Long) newValue).longValue();
            map.put(key, value);
            return old;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            // Compares boxed values, so an entry holding Integer 5 never equals one holding Long
            // 5.
            return java.util.Objects.equals(key, other.getKey()) && Long.valueOf(value).equals(other.getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR a hash of the value, with a null key counting as 0.
            return (key == null ? 0 : key.hashCode()) ^ Environment2.hashLong(value);
        }

        @Override
        public String toString() {
            return key + "=>" + value;
        }
    }

    /** The slot that holds key, or -1; the null key lives in the slot after the probed table. */
    public int indexOf(Object key) {
        if (key == null) {
            // The null key's value sits at index capacity, one past the probed slots.
            return map.hasNullKey ? map.capacity : -1;
        }
        Object[] keys = map.keyArray;
        // Linear probing with wraparound: with mask 15, the slot after 15 is (15 + 1) & 15 = 0.
        int pos = Environment2.mix(key.hashCode()) & map.mask;
        // The loop stops only at a match or an empty slot, so the table must never be completely
        // full.
        while (keys[pos] != null) {
            if (key.equals(keys[pos])) {
                return pos;
            }
            pos = pos + 1 & map.mask;
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        // A non-Long value can never match, since values are stored as long.
        if (!(e.getValue() instanceof Long)) {
            return false;
        }
        int pos = indexOf(e.getKey());
        // Both key and value must match, so a present key with another value is not contained.
        return pos >= 0 && map.valueArray[pos] == ((Long) e.getValue()).longValue();
    }

    @Override
    public boolean remove(Object o) {
        // Removes the key only for an exact key-and-value match.
        if (!contains(o)) {
            return false;
        }
        map.removeLong(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public void clear() {
        map.clear();
    }

    /**
     * Walks the entries as they are when the iteration starts: the null key first, then the table
     * from its last slot down.
     */
    @Override
    public Iterator iterator() {
        // Copied up front, so changes made to the map during iteration are not seen by it.
        final List<Entry> entries = new ArrayList<>(map.size);
        if (map.hasNullKey) {
            entries.add(new Entry(null, map.valueArray[map.capacity]));
        }
        // Goes from the last slot down to 0. The null key's slot at capacity was added above.
        for (int pos = map.capacity - 1; pos >= 0; pos--) {
            if (map.keyArray[pos] != null) {
                entries.add(new Entry(map.keyArray[pos], map.valueArray[pos]));
            }
        }
        return new Iterator() {
            int next;
            Entry last;

            @Override
            public boolean hasNext() {
                return next < entries.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = entries.get(next++);
                return last;
            }

            @Override
            public void remove() {
                // Allowed once per next, because last is cleared after each removal.
                if (last == null) {
                    throw new IllegalStateException();
                }
                // Removes from the map only. The copied list still holds the entry, so iteration
                // carries on over every copied entry.
                map.removeLong(last.key);
                last = null;
            }
        };
    }
}
