package app.core;

/** The constant a reference-kind constant instruction stands for: null, or another fixed reference kept by its code. */
public class RefConstValue {
    public final int code;

    public RefConstValue(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RefConstValue && ((RefConstValue) other).code == code;
    }

    @Override
    public int hashCode() {
        // Equal values have equal codes, so hashing by code agrees with equals.
        return code;
    }
}
