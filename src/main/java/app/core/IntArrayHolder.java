package app.core;

import java.util.Arrays;

/**
 * A small int-to-int map on two parallel arrays; only the first size slots are live and lookups
 * are linear.
 */
public class IntArrayHolder extends PositionTarget {
    public int[] keys = new int[0];
    public int[] values = new int[0];
    public int size;

    public int indexOf(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) return i;
        }
        return -1;
    }

    /** Replaces the value of an existing key, or adds the key at the end. */
    public void set(int key, int value) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length) {
                // Capacity doubles, starting from 2 when empty: 0, 2, 4, 8 and so on.
                int capacity = Math.max(2, size * 2);
                keys = Arrays.copyOf(keys, capacity);
                values = Arrays.copyOf(values, capacity);
            }
            // New keys go at the end, so keys keep their insertion order.
            i = size++;
            keys[i] = key;
        }
        values[i] = value;
    }

    /** The value of the key, or -1 when it is absent. */
    public int get(int key) {
        int i = indexOf(key);
        // A key stored with the value -1 reads the same as an absent key.
        return i < 0 ? -1 : values[i];
    }

    public int size() {
        return size;
    }
}
