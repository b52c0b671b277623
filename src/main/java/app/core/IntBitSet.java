package app.core;

import java.util.BitSet;

/**
 * A BitSet whose capacity is its starting size in bits; a negative capacity throws.
 */
public class IntBitSet extends BitSet {
    public IntBitSet(int capacity) {
        super(capacity);
    }
}
