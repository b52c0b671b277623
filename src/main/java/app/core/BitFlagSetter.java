package app.core;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * A predicate used for its side effect: it sets bits on the FieldBits and always returns true.
 */
public final class BitFlagSetter implements Predicate {
    public final FieldType fieldType;
    public final int fieldNumber;
    public final FieldDescriptor fieldDescriptor;
    public final int[] bitIndexes;

    public BitFlagSetter(
            FieldType fieldType,
            int fieldNumber,
            FieldDescriptor fieldDescriptor,
            int[] bitIndexes) {
        this.fieldType = fieldType;
        this.fieldNumber = fieldNumber;
        this.fieldDescriptor = fieldDescriptor;
        this.bitIndexes = bitIndexes;
    }

    @Override
    public final boolean test(Object msg) {
        FieldType fieldType = this.fieldType;
        int fieldNumber = this.fieldNumber;
        FieldDescriptor fieldDescriptor = this.fieldDescriptor;
        int[] bitIndexes = this.bitIndexes;
        // The argument must be a FieldBits, or the cast throws.
        FieldBits valueStack = (FieldBits) msg;
        Objects.requireNonNull(fieldType);
        int descriptorIndex = fieldDescriptor.index;
        // Bits are set for fieldNumber only; duplicate indexes just set the same bit again.
        for(final int bitIndex : bitIndexes) {
            valueStack.setBit(fieldNumber, bitIndex, true);
        }
        // The descriptor's own index is always set last, even when bitIndexes is empty.
        valueStack.setBit(fieldNumber, descriptorIndex, true);
        return true;
    }
}
