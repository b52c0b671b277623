/*
 * Immutable float field value with encoding, ordering and equality. valueOf reuses the shared ZERO
 * for positive zero and allocates for any other value. writeTo writes a FLOAT header followed by
 * the float's bytes. writeToOutput writes the raw int bits straight to an int buffer.
 */
package app.core;

import java.util.Objects;

public class FloatValue extends NumericValue {

    public static final FloatValue ZERO = new FloatValue(0.0F);
    public final float value;

    @Override
    public final Object getBoxedValue() {
        return Float.valueOf(this.value);
    }

    @Override
    public final void writeTo(GrowableByteSink writer, WriteContext context) {
        // Reserves a header byte and writes the value bytes first. The writer then steps back
        // offset+1 to reach that byte, writes a header carrying offset-1, and moves forward offset
        // to the end of the data.
        writer.advance(1);
        // The shift places the 32 float bits in the high half of the long.
        long bits = (long) Float.floatToIntBits(this.value) << 32;
        int offset = JsonUtils.writeLongBytes(writer, bits, 4);
        writer.advance(-(offset + 1));
        EncodedValue.writeValueHeader(FieldValueKind.FLOAT, offset - 1, writer);
        writer.advance(offset);
    }

    @Override
    public final int compareValue(EncodedValue other, CompareContext context) {
        float ownValue = this.value;
        float otherValue = other.asFloat().value;
        // The context must be a non-null ValueComparator, otherwise the cast or the null check
        // throws.
        Objects.requireNonNull((ValueComparator) context);
        return Float.compare(ownValue, otherValue);
    }

    @Override
    public final void writeToOutput(OutputSink sink) {
        float ownValue = this.value;
        // The sink must be a SinkAdapter whose delegate is a BufferHolder that holds an
        // IntOutputBuffer; any other shape throws ClassCastException. Raw bits keep NaN payloads,
        // whereas writeTo uses floatToIntBits.
        IntOutput output = (IntOutputBuffer) ((BufferHolder) ((SinkAdapter) sink).delegate).buffer;
        Objects.requireNonNull(output);
        output.writeInt(Float.floatToRawIntBits(ownValue));
    }

    public FloatValue(float value) {
        this.value = value;
    }

    public static FloatValue valueOf(float value) {
        FloatValue zero = ZERO;
        // Float.compare tells -0.0F apart from 0.0F, so only positive zero returns ZERO; -0.0F
        // gets its own instance.
        if (Float.compare(value, 0.0F) != 0) {
            zero = new FloatValue(value);
        }

        return zero;
    }


    @Override
    public final long toLongBits() {
        // The int bits are sign-extended, so negative floats give a negative long.
        return (long) Float.floatToIntBits(this.value);
    }


    @Override
    public final FloatValue asFloat() {
        return this;
    }


    @Override
    public final boolean equals(Object other) {
	  boolean same = other == this;
	  // Float.compare equality treats NaN as equal to NaN and 0.0F as different from -0.0F.
	  return same || other instanceof FloatValue && Float.compare(this.value, ((FloatValue) other).value) == 0;
    }


    @Override
    public final int hashCode() {
	  // The product is truncated toward zero; for example, 1.5F gives 28.5, which becomes 28.
	  return (int) (this.value * 19.0F);
    }


    @Override
    public final FieldValueKind getType() {
	  return FieldValueKind.FLOAT;
    }


    @Override
    public final String toString() {
        return "Float " + this.value;
    }


    @Override
    public final Object getRawValue() {
        return Float.valueOf(this.value);
    }
}
