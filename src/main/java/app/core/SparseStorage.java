package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Values stored under sparse int indexes, walked in index order. */
public class SparseStorage {
    public final TreeMap<Integer, Object> map = new TreeMap<>();

    public Object getOrDefault(int index, Object defaultValue) {
        // An absent index gives defaultValue, but an index stored with null gives null.
        return map.getOrDefault(index, defaultValue);
    }

    public Entries entries() {
        return new Entries();
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend only on the stored index and value pairs.
        return o instanceof SparseStorage && map.equals(((SparseStorage) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    /** The stored entries in index order. */
    public final class Entries {
        public Iterator entryIterator() {
            // Copies the entries into a list, so the iterator does not see later changes and its
            // remove touches only the copy.
            List<Entry> list = new ArrayList<>();
            for (Map.Entry<Integer, Object> e : map.entrySet()) {
                list.add(new Entry(e.getKey(), e.getValue()));
            }
            return list.iterator();
        }
    }

    public static final class Entry implements IndexedEntry {
        public final int index;
        public final Object value;

        public Entry(int index, Object value) {
            this.index = index;
            this.value = value;
        }

        @Override
        public int getIndex() {
            return index;
        }

        public Object getValue() {
            return value;
        }
    }
}
