package app.core;

import java.util.Arrays;

/**
 * An open-addressing map from objects to booleans. Slots 0..capacity-1 hold the non-null keys;
 * the extra slot at index capacity holds the value of the null key when hasNullKey is set.
 */
public class BooleanValueMap {
    public Object[] keys;
    public boolean[] values;
    public int capacity;
    public boolean hasNullKey;
    public int size;

    public BooleanValueMap(int expected) {
        // Sizes the table for the expected entries at a 0.75 load factor.
        capacity = Environment2.arraySize(expected, 0.75f);
        keys = new Object[capacity + 1];
        values = new boolean[capacity + 1];
    }

    public void clear() {
        // An empty map needs no clearing.
        if (size == 0) {
            return;
        }
        size = 0;
        hasNullKey = false;
        // Only the keys are wiped. A slot with a null key counts as empty, so its stale value
        // needs no reset.
        Arrays.fill(keys, null);
    }
}
