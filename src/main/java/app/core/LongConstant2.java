/*
 * Wraps a long as an EncodedValue constant. Comparison, equality, hashing and printing all use the
 * wrapped value. It is written through EncodedValue.write under the LONG kind or through an
 * emitter's output stream. valueOf hands back one shared ZERO instance for 0.
 */
package app.core;

import java.util.Objects;

public class LongConstant2 extends EncodedValue {
    public static final LongConstant2 ZERO = new LongConstant2(0L);

    public final long value;

    public LongConstant2(long j) {
        this.value = j;
    }

    /**
     * valueOf(0) always returns the shared ZERO, while the public constructor always makes a new
     * object; equals compares values either way.
     */
    public static LongConstant2 valueOf(long j) {
        if (j == 0) {
            return ZERO;
        }
        return new LongConstant2(j);
    }

    @Override
    public final Object toObject() {
        return value;
    }

    @Override
    public final int compareWith(EncodedValue context3, Scratch scratch) {
        // The other operand is read through asLong(). The scratch argument is only cast and
        // null-checked and never affects the result.
        long other = context3.asLong().value;
        Objects.requireNonNull((DefaultScratch) scratch);
        return Long.compare(value, other);
    }

    /**
     * Casts the writer to Emitter3 and its sink to Sink2, so any other writer or sink type fails
     * with ClassCastException.
     */
    @Override
    public final void emitTo(Writer writer) throws java.io.IOException {
        ((Sink2) ((Emitter3) writer).sink).out.writeLong(value);
    }

    @Override
    public final long longValue() {
        return value;
    }

    @Override
    public final LongConstant2 asLong() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LongConstant2) && value == ((LongConstant2) obj).value;
    }

    @Override
    public final int hashCode() {
        // The int cast keeps only the low 32 bits, so 1 and 4294967297 both hash to 13; equal
        // values still get equal hashes.
        return (int)value * 13;
    }

    @Override
    public final ValueKind type() {
        return ValueKind.LONG;
    }

    @Override
    public final void writeTo(Output output, Options2 options2) {
        EncodedValue.write(ValueKind.LONG, this.value, 8, output);
    }

    @Override
    public final String toString() {
        return "Long " + value;
    }

    @Override
    public final Object value() {
        return value;
    }
}
