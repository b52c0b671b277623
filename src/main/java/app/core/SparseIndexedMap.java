/*
 * Stores values for integer keys in a fixed inclusive range, using one atomic slot per key and a
 * counter of occupied slots that put keeps in step. Keys outside width..height are ignored by put
 * and read as null by get, and a null value marks an empty slot. putAll copies from four known
 * source types and rejects any other type, and asMap snapshots the occupied slots in ascending key
 * order.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SparseIndexedMap<T> extends SizedTransform<T> {

    /**
     * Slot i holds the value for key width + i; for example, with width 10, key 11 lives in slot
     * 1.
     */
    public final AtomicReferenceArray<T> slots;

    /**
     * Counts the non-null slots and changes only when put turns a slot from null to a value or
     * from a value to null.
     */
    public final AtomicInteger count;

    public SparseIndexedMap(int start, int end) {
        super(start, end);
        /* we add one because both extremes are inclusive */
        this.slots = new AtomicReferenceArray<T>(end - start + 1);
        this.count = new AtomicInteger();
    }

    public SparseIndexedMap<T> putAll(IndexedValues<? extends T> pairs) {
        if (pairs.isEmpty()) {
            return this;
        }
        if (pairs instanceof ConcurrentIntMap) {
            ConcurrentIntMap<? extends T> cm = (ConcurrentIntMap<? extends T>) pairs;
            AtomicIntegerArray keys = cm.keys;
            Object[] values = cm.values;
            // Keys and values are paired by array index; null values are skipped, so they never
            // clear entries here.
            for (int i = 0; i < values.length; i++) {
                if (values[i] == null) {
                    continue;
                }
                this.put(keys.get(i), (T) values[i]);
            }
        } else if (pairs instanceof SparseIndexedMap<?>) {
            SparseIndexedMap<? extends T> im = (SparseIndexedMap<? extends T>) pairs;
            /* find the values in the range defined by the two collections */
            int newStart = Math.max(this.width, im.width);
            int newEnd = Math.min(this.height, im.height);
            /* put the values in the defined range into this map */
            for (int i = newStart; i <= newEnd; i++) {
                // Keys in the overlap that are unset in the source read as null and clear this
                // map's slot. For ranges 0..9 and 5..20, only keys 5 to 9 are copied, and disjoint
                // ranges copy nothing.
                this.put(i, pairs.get(i));
            }
        } else if (pairs instanceof SingleEntrySparseArray<?>) {
            final SingleEntrySparseArray<? extends T> singleValue = (SingleEntrySparseArray<? extends T>) pairs;
            this.put(singleValue.key, singleValue.value);
        } else if (pairs instanceof SparseKeyList<?>) {
            SparseKeyList<? extends T> il = (SparseKeyList<? extends T>) pairs;
            // The list is locked so that its keys array and values list are read as one consistent
            // pairing.
            synchronized (il) {
                int[] keys = il.keys;
                List<? extends T> values = il.values;
                for (int i = 0; i < values.size(); i++) {
                    this.put(keys[i], values.get(i));
                }
            }
        } else {
            throw new UnsupportedOperationException(String.format("EdgeMap of type %s is supported yet.", pairs.getClass().getName()));
        }
        return this;
    }

    @Override
    public boolean isEmpty() {
        return this.count.get() == 0;
    }

    @Override
    public SizedTransform withValue(int key, Object value) {
        return this.put(key, (T) value);
    }

    public SparseIndexedMap<T> put(int key, T value) {
        if (key >= this.width && key <= this.height) {
            // getAndSet hands back the previous value atomically, so each null-to-value change
            // raises count once and each value-to-null change lowers it once, while replacing one
            // value with another leaves count unchanged.
            T old = this.slots.getAndSet(key - this.width, value);
            if (old == null && value != null) {
                this.count.incrementAndGet();
            } else if (old != null && value == null) {
                this.count.decrementAndGet();
            }
        }
        return this;
    }

    @Override
    public T get(int key) {
        if (key >= this.width && key <= this.height) {
            return this.slots.get(key - this.width);
        }
        return null;
    }

    @Override
    public Map<Integer, T> asMap() {
        int size = this.count.get();
        // When count is zero an empty map is returned at once; otherwise a full scan builds a
        // LinkedHashMap in slot order, which is ascending key order.
        if (size == 0) {
            return Collections.emptyMap();
        }
        Map<Integer, T> map = new LinkedHashMap<Integer, T>();
        for (int i = 0; i < this.slots.length(); i++) {
            T value = this.slots.get(i);
            if (value != null) {
                map.put(this.width + i, value);
            }
        }
        return map;
    }

}
