package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The dense form of an int map: one slot for every key from width to height, so it is never
 * rehashed. A null slot is empty; keys outside the range are ignored.
 */
public final class DenseIntMap<T> extends SizedTransform<T> {
    /**
     * Each slot is read and written atomically, so single-key gets and puts can come from several
     * threads.
     */
    public final AtomicReferenceArray<T> values;

    public DenseIntMap(int width, int height) {
        super(width, height);
        // Both ends are inclusive: width 3 and height 7 give 5 slots, with keys 3 to 7 at indexes
        // 0 to 4.
        this.values = new AtomicReferenceArray<>(height - width + 1);
    }

    public void put(int key, T value) {
        // A key outside the range is dropped silently; the array never grows.
        if (key >= width && key <= height) {
            values.set(key - width, value);
        }
    }

    /**
     * Keys of source outside this map's range are dropped.
     */
    public void putAll(ConcurrentIntMap<T> source) {
        for (Map.Entry<Integer, T> entry : source.asMap().entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public SizedTransform<T> withValue(int key, T value) {
        // Writes in place and returns this same map.
        put(key, value);
        return this;
    }

    @Override
    public T get(int key) {
        return key < width || key > height ? null : values.get(key - width);
    }

    @Override
    public boolean isEmpty() {
        // Scans every slot, so the cost grows with the range, not with the number of entries.
        for (int i = 0; i < values.length(); i++) {
            if (values.get(i) != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Map<Integer, T> asMap() {
        if (isEmpty()) {
            return Collections.emptyMap();
        }
        // A TreeMap gives the entries in key order. Adding width turns each index back into its
        // key.
        TreeMap<Integer, T> map = new TreeMap<>();
        for (int i = 0; i < values.length(); i++) {
            T value = values.get(i);
            if (value != null) {
                map.put(i + width, value);
            }
        }
        return map;
    }
}
