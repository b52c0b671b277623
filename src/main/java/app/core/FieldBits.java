package app.core;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/** Bit flags kept per field number. */
public class FieldBits {
    public final Map<Integer, BitSet> bits = new HashMap<>();

    public void setBit(int fieldNumber, int bitIndex, boolean value) {
        // The field's BitSet is made on first use, even when the bit is set to false.
        bits.computeIfAbsent(fieldNumber, n -> new BitSet()).set(bitIndex, value);
    }
}
