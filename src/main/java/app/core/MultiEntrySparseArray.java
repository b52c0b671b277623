package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** Entries for several keys of [minKey, maxKey]; a put copies them, a null value removes one. */
public final class MultiEntrySparseArray<T> extends SparseArrayBase<T> {
    /**
     * Sorted by key. A put never changes this map; it builds a new one.
     */
    public final TreeMap<Integer, T> entries;

    public MultiEntrySparseArray(int minKey, int maxKey) {
        this(minKey, maxKey, new TreeMap<>());
    }

    public MultiEntrySparseArray(int minKey, int maxKey, TreeMap<Integer, T> entries) {
        super(minKey, maxKey);
        this.entries = entries;
    }

    // Keys out of range are ignored.
    @Override
    public SparseArrayBase<T> put(int key, T value) {
        if (key < minKey || key > maxKey) {
            // An out-of-range key returns this array unchanged. Example: with range [0, 9],
            // put(12, x) changes nothing.
            return this;
        }
        // A copy, so the current array stays as it was; callers must use the array that put
        // returns.
        TreeMap<Integer, T> copy = new TreeMap<>(entries);
        if (value == null) {
            copy.remove(key);
        } else {
            copy.put(key, value);
        }
        return new MultiEntrySparseArray<>(minKey, maxKey, copy);
    }

    @Override
    public T get(int index) {
        // A key with no entry, in range or not, gives null.
        return entries.get(index);
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public Map<Integer, T> asMap() {
        // A read-only view of the entries, not a copy.
        return Collections.unmodifiableMap(entries);
    }
}
