package app.core;

import java.util.Arrays;

/** A small map over parallel key and value arrays; keys are compared with the equivalence. */
public class ArrayMap {
    public final EquivalenceStrategy equivalence;
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public ArrayMap(EquivalenceStrategy equivalence) {
        this.equivalence = equivalence;
    }

    /**
     * A linear scan that gives -1 when no key is equivalent.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (equivalence.equal(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        // A null result means either no such key or a null value.
        return i == -1 ? null : values[i];
    }

    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i != -1) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        // Full arrays double together, 4 to 8 to 16, so keys and values stay parallel.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        // Null marks a new key; there is no removal.
        return null;
    }
}
