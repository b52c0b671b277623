package app.core;

public class ConstantValue {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstantValue)) return false;

        ConstantValue that = (ConstantValue) other;
        // Two instances holding null are equal, in line with hashCode returning 0 for null.
        return AbstractFlow.equalsNullSafe(this.value, that.value);
    }

    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        return "KmConstantValue(value=" + value + ")";
    }
}
