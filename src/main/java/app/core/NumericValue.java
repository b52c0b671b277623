package app.core;

/** A numeric encoded value. */
public abstract class NumericValue {
    /** The kind tag a subclass gives; 0 when it gives none. */
    public final int kind;

    public NumericValue() {
        this(0);
    }

    /**
     * Stored as given, with no range check.
     */
    public NumericValue(int kind) {
        this.kind = kind;
    }

    public abstract FloatValue asFloat();

    public abstract Object getBoxedValue();

    public abstract Object getRawValue();

    public abstract FieldValueKind getType();

    /**
     * other may be any encoded value, not only a numeric one.
     */
    public abstract int compareValue(EncodedValue other, CompareContext context);

    public abstract long toLongBits();

    public abstract void writeTo(GrowableByteSink writer, WriteContext context);

    public abstract void writeToOutput(OutputSink sink);
}
