package app.core;

/** A number constant with the slot kind it loads as. */
public class PrimitiveConstValue {
    public final long value;
    public final FrameKind kind;

    public PrimitiveConstValue(long value, FrameKind kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both value and kind match, so the same number under two kinds gives two
        // distinct constants.
        return other instanceof PrimitiveConstValue && ((PrimitiveConstValue) other).value == value
                && ((PrimitiveConstValue) other).kind == kind;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, in step with equals.
        return Long.hashCode(value) * 31 + kind.hashCode();
    }
}
