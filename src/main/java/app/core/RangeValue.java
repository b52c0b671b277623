package app.core;

/** The range [low, high] that a value is known to lie in. */
public class RangeValue {
    public final long low;
    public final long high;

    /**
     * Nothing checks that low <= high; an inverted pair is stored as given.
     */
    public RangeValue(long low, long high) {
        this.low = low;
        this.high = high;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RangeValue && ((RangeValue) o).low == low && ((RangeValue) o).high == high;
    }

    @Override
    public int hashCode() {
        // Both bounds feed the hash, and their order matters: [1, 2] gives 33, [2, 1] gives 63.
        return Long.hashCode(low) * 31 + Long.hashCode(high);
    }

    @Override
    public String toString() {
        return "[" + low + ", " + high + "]";
    }
}
