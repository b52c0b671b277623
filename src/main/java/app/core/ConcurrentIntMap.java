/*
 * A small int-keyed map that stores each entry in the single slot picked by the low bits of its
 * key (key & (capacity - 1)), with keys in an AtomicIntegerArray and values in a parallel object
 * array. A slot is occupied exactly when its value is non-null. get reads without locking, while
 * in-place writes, copying and map snapshots hold the instance monitor. withValue either updates
 * this instance in place or returns a different map: a same-capacity copy for removals, a larger
 * copy when two keys want the same slot, or a DenseIntMap once the capacity would reach half the
 * allowed key range.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class ConcurrentIntMap<T> extends SizedTransform<T> {
    /**
     * Parallel to values: keys.get(i) is meaningful only while values[i] is non-null, so a cleared
     * slot may keep any key without being treated as present.
     */
    public final AtomicIntegerArray keys;
    public final T[] values;

    /**
     * Starts with two slots, so every later capacity reached by doubling stays a power of two,
     * which the masking in indexFor and get relies on.
     */
    public ConcurrentIntMap(int width, int height) {
        super(width, height);
        this.keys = new AtomicIntegerArray(2);
        this.values = (T[]) new Object[2];
    }

    /**
     * Copies every occupied slot of the source into a table of the given capacity, throwing
     * IllegalArgumentException if it is smaller than the source. Locking the source blocks its
     * synchronized in-place writes during the copy.
     */
    public ConcurrentIntMap(ConcurrentIntMap<T> concurrentIntMap, int capacity) {
        super(concurrentIntMap.width, concurrentIntMap.height);
        synchronized (concurrentIntMap) {
            if (capacity < concurrentIntMap.values.length) {
                throw new IllegalArgumentException();
            }
            this.keys = new AtomicIntegerArray(capacity);
            this.values = (T[]) new Object[capacity];
            int i = 0;
            while (i < concurrentIntMap.values.length) {
                int key = concurrentIntMap.keys.get(i);
                T t = concurrentIntMap.values[i];
                if (t != null) {
                    // indexFor masks with this.values, which was assigned just above, so keys are
                    // placed for the new capacity. Slots that were distinct under the old mask
                    // stay distinct under any larger power-of-two mask, so no copied entry
                    // overwrites another.
                    int index = indexFor(key);
                    this.keys.set(index, key);
                    this.values[index] = t;
                }
                ++i;
            }
            return;
        }
    }

    public final int indexFor(int key) {
        // Subtraction binds tighter than &, so this is key & (length - 1); with length 4, key 13
        // maps to slot 1 and key -3 maps to slot 1 too.
        return key & this.values.length - 1;
    }

    @Override
    public Map<Integer, T> asMap() {
        if (this.isEmpty()) {
            return Collections.emptyMap();
        }
        synchronized (this) {
            TreeMap<Integer, T> treeMap = new TreeMap<Integer, T>();
            for (int i = 0; i < this.values.length; ++i) {
                int key = this.keys.get(i);
                T t = this.values[i];
                if (t == null) continue;
                treeMap.put(key, t);
            }
            return treeMap;
        }
    }

    @Override
    public T get(int key) {
        // The array reference is read once so the length and the slot come from the same array. An
        // occupied slot holding a different key means the key is absent, because each key has only
        // one possible slot.
        T[] vals = this.values;
        int index = vals.length - 1 & key;
        T t = vals[index];
        if (t == null) {
            return null;
        }
        if (this.keys.get(index) != key) {
            return null;
        }
        return t;
    }

    @Override
    public boolean isEmpty() {
        // Scans every slot, so the cost grows with capacity rather than with the number of
        // entries.
        int count = 0;
        for (T t : this.values) {
            if (t == null) continue;
            ++count;
        }
        return count == 0;
    }

    @Override
    public SizedTransform<T> withValue(int key, T t) {
        // Keys below width or above height are ignored and the map is returned unchanged, so width
        // and height act as inclusive key bounds here.
        if (key < this.width || key > this.height) {
            return this;
        }
        if (t == null) {
            // Removing an absent key changes nothing and keeps the same instance.
            if (this.get(key) == null) {
                return this;
            }
            // A removal never mutates this map: the key's slot is cleared in a same-capacity copy,
            // and callers must use the returned map.
            ConcurrentIntMap<T> concurrentIntMap = new ConcurrentIntMap<T>(this, this.values.length);
            int index = key & concurrentIntMap.values.length - 1;
            concurrentIntMap.keys.set(index, 0);
            concurrentIntMap.values[index] = null;
            return concurrentIntMap;
        }
        synchronized (this) {
            int index = this.values.length - 1 & key;
            int existingKey = this.keys.get(index);
            // The key already owns the slot, so only the value is replaced in place.
            if (existingKey == key) {
                this.values[index] = t;
                return this;
            }
            // An empty slot takes the new key in place; only a clash with a different stored key
            // needs a new table.
            if (this.values[index] == null) {
                this.keys.set(index, key);
                this.values[index] = t;
                return this;
            }
            // grow until both keys land in different slots, or switch to the dense form
            int length = this.values.length;
            int mask;
            do {
                // Example with bounds 0..15 (threshold 8): existing key 5 and new key 3 share slot
                // 1 at length 2, and at length 4 they map to slots 1 and 3, so a 4-slot copy is
                // made. Keys 1 and 9 still share slot 1 at length 4, so at length 8 the dense form
                // is used instead.
                length *= 2;
                if (length >= (this.height - this.width + 1) / 2) {
                    DenseIntMap<T> denseMap = new DenseIntMap<T>(this.width, this.height);
                    denseMap.putAll(this);
                    denseMap.put(key, t);
                    return denseMap;
                }
                mask = length - 1;
            } while ((mask & existingKey) == (mask & key));
            ConcurrentIntMap<T> grown = new ConcurrentIntMap<T>(this, length);
            // Every other stored key already differs from the new key in the old mask bits, so the
            // new key's slot in the grown copy is empty and this call stores it in that copy.
            grown.withValue(key, t);
            return grown;
        }
    }
}
