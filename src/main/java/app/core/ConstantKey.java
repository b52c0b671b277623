package app.core;

import java.util.Objects;

/**
 * A constant that the class-file code loads (ldc); kind tells what the value is, 1 for a string.
 */
public class ConstantKey {
    public static final int STRING = 1;

    public final Object value;
    public final int kind;

    public ConstantKey(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConstantKey)) {
            return false;
        }
        ConstantKey that = (ConstantKey) other;
        // Kind and value must both match, so one value under two kinds gives two keys.
        return kind == that.kind && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Agrees with equals; a null value hashes to 0, leaving only kind.
        return Objects.hashCode(value) * 31 + kind;
    }

    @Override
    public String toString() {
        return "ldc " + value;
    }
}
