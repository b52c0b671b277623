package app.core;

import java.util.Comparator;

/** A comparator over untyped values, which orderings build on. */
public abstract class OrderingBase implements Comparator<Object> {
    @Override
    public abstract int compare(Object a, Object b);

    /** The greater of two values; the first on a tie. */
    public Object max(Object a, Object b) {
        return compare(a, b) >= 0 ? a : b;
    }

    /**
     * The lesser of two values; on a tie, the first, as with max.
     */
    public Object min(Object a, Object b) {
        return compare(a, b) <= 0 ? a : b;
    }
}
