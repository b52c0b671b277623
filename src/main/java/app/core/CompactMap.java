package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A small map in insertion order: its keys are a CompactSet, its values a parallel list. */
public class CompactMap<K, V> extends AbstractMap<K, V> {
    public final CompactSet<K> keys = new CompactSet<K>() {
        // A key removed through keySet() or its iterator takes its value with it.
        @Override
        public void removeAt(int index) {
            super.removeAt(index);
            values.remove(index);
        }
    };
    /**
     * The value at index i belongs to the key at keys.table.elements[i]; every change must keep
     * both lists in step.
     */
    public final ArrayList<V> values = new ArrayList<>();

    @Override
    public V put(K key, V value) {
        // A linear scan of the keys, so each lookup costs O(n) and the map suits few entries.
        int index = keys.table.indexOf(key);
        if (index >= 0) {
            // An existing key keeps its position; only its value is replaced, and the old value is
            // returned.
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    @Override
    public V get(Object key) {
        int index = keys.table.indexOf(key);
        // An absent key and a key mapped to null both give null; containsKey tells them apart.
        return index < 0 ? null : values.get(index);
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    @Override
    public int size() {
        return keys.size();
    }

    /** The keys themselves, in insertion order. */
    @Override
    public Set<K> keySet() {
        return keys;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new view on each call, built on the live key table and value list.
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public int size() {
                return keys.size();
            }

            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int next;

                    @Override
                    public boolean hasNext() {
                        return next < keys.table.size;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public Map.Entry<K, V> next() {
                        int i = next++;
                        // Entries are immutable snapshots, so setValue throws, and this iterator
                        // does not support remove.
                        return new SimpleImmutableEntry<>((K) keys.table.elements[i], values.get(i));
                    }
                };
            }
        };
    }
}
