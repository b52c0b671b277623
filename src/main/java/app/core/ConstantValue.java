package app.core;

public class ConstantValue {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    /** The value as a type constant, or null when it holds no type. */
    public ConstantWrapper asTypeConstant() {
        return value instanceof TypeReference ? new ConstantWrapper(value) : null;
    }

    /** The value as a name constant, or null when it holds no name. */
    public ConstantWrapper asNameConstant() {
        return value instanceof InternedName ? new ConstantWrapper(value) : null;
    }

    /** The value as a method handle constant, or null when it holds no handle. */
    public ConstantWrapper asHandleConstant() {
        return value instanceof MethodHandleRef ? new ConstantWrapper(value) : null;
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
