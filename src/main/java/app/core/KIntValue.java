package app.core;

/** An int constant in metadata. */
public final class KIntValue extends ConstantValue {
    public final int value;

    public KIntValue(int value) {
        super(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by value alone, so separate instances holding the same int match.
        return this == other || (other instanceof KIntValue && this.value == ((KIntValue) other).value);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same value gives the same hash.
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IntValue(value=" + this.value + ')';
    }
}
