/*
 * Treats one bit of an int, at position lowerBound, as a Boolean: toBit sets it for true and get
 * tests it, so with lowerBound 3 true becomes 8.
 */
package app.core;

public final class BooleanFlag extends ValueSource3 {
    public BooleanFlag(int bitWidth) {
        super(bitWidth, 1, 0);
    }

    @Override
    public final Object decode(int flags) {
        throw null;
    }

    public final int toBit(Boolean flag) {
        return flag.booleanValue() ? 1 << this.lowerBound : 0;
    }

    public final Boolean get(int flags) {
        return Boolean.valueOf((flags & (1 << this.lowerBound)) != 0);
    }
}
