package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * A small map from objects to booleans over parallel key and value arrays, searched linearly;
 * keys are compared with equals. BooleanEntrySet is its entry set.
 */
public class ArrayBooleanMap {
    public Object[] keys;
    public boolean[] values;
    public int size;

    public ArrayBooleanMap() {
        keys = new Object[0];
        values = new boolean[0];
    }

    public static int indexOf(ArrayBooleanMap map, Object key) {
        // A linear scan from the last key.
        for (int i = map.size; i-- != 0; ) {
            if (Objects.equals(map.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public static int size(ArrayBooleanMap map) {
        return map.size;
    }

    public static Object[] keys(ArrayBooleanMap map) {
        return map.keys;
    }

    public static boolean[] values(ArrayBooleanMap map) {
        return map.values;
    }

    public static int decrementSize(ArrayBooleanMap map) {
        // Returns the size before the decrement; the slot at the old end is not cleared.
        return map.size--;
    }

    public boolean containsKey(Object key) {
        return indexOf(this, key) != -1;
    }

    // The value of an absent key is false.
    public boolean get(Object key) {
        int i = indexOf(this, key);
        // Absent and false give the same answer; containsKey tells them apart.
        return i != -1 && values[i];
    }

    public boolean put(Object key, boolean value) {
        int i = indexOf(this, key);
        if (i != -1) {
            boolean old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            // Capacity doubles, starting at 2: 2, 4, 8.
            int capacity = size == 0 ? 2 : size * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        keys[size] = key;
        values[size++] = value;
        // A new key reports false as its old value, the same as get on an absent key.
        return false;
    }
}
