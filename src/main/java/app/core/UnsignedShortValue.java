/*
 * Immutable wrapper for a 16-bit value read as unsigned. Equality and hashing use the raw short,
 * while toString masks it, so (short) -1 prints as UShortValue(value=65535).
 */
package app.core;

public final class UnsignedShortValue extends Primitive {

    public final short value;

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UnsignedShortValue)) {
            return false;
        }
        return this.value == (((UnsignedShortValue)other).value);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UShortValue(value=").append((this.value & 65535)).append(")");
        return builder.toString();
    }

    /**
     * The int argument is ignored.
     */
    public UnsignedShortValue(short value, int unused) {
        super(0);
        this.value = value;
    }
}
