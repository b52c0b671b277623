package app.core;

/** A long constant in metadata. */
public final class KLongValue extends ConstantValue {
    public final long value;

    public KLongValue(long value) {
        super(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by value alone, so separate instances holding the same long match.
        return this == other || (other instanceof KLongValue && this.value == ((KLongValue) other).value);
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits together, which agrees with equals on value.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "LongValue(value=" + this.value + ')';
    }
}
