/*
 * Wraps a short with value-based equality; two instances holding 7 are equal, hash alike and print
 * as "ShortValue(value=7)".
 */
package app.core;

public final class ShortValue extends Primitive {

    public final short value;

    public ShortValue(short value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ShortValue)) return false;

        ShortValue shortValue = (ShortValue) o;
        return this.value == shortValue.value;
    }

    /**
     * Short.hashCode returns the value widened to int, so 7 hashes to 7 and -1 to -1.
     */
    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ShortValue(value=" + value + ")";
    }
}
