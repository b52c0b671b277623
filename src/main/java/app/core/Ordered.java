/*
 * Adds comparison helpers on top of compareTo: identity-or-zero equality, inclusive range checks,
 * strict and non-strict ordering tests, and two static max helpers. INITIALIZED reads
 * RuntimeInit.state and always yields true.
 */
package app.core;

public interface Ordered<T> extends Ordering<T>, Comparable<T> {

    boolean INITIALIZED = initialize();

    // static and default methods
    static boolean initialize() {
        int state = RuntimeInit.state;
        return true;
    }

    /**
     * A null argument loses to any value, and two nulls give null. On a tie (compareTo returns 0)
     * a is returned.
     */
    static <T extends Ordered<T>> T maxNullable(final T a, final T b) {
        return (a == null) ? b : ((b == null) ? a : (a.compareTo(b) < 0 ? b : a));
    }

    /**
     * Not null-safe. Unless a is strictly less than b, a is returned, so ties keep a.
     */
    static <T extends Ordered<T>> T max(final T a, final T b) {
        return a.isLessThan(b) ? b : a;
    }

    @Override
    default boolean isEqualTo(final T a) {
        int state = RuntimeInit.state;
        // The identity check skips compareTo when both references are the same object.
        return this == a || this.compareTo(a) == 0;
    }

    default boolean isBetween(final T b, final T c) {
        // Both bounds are inclusive, so isBetween(b, c) holds for b <= this <= c.
        return this.isAtLeast(b) && this.isAtMost(c);
    }

    default boolean isGreaterThan(final T a) {
        return this.compareTo(a) > 0;
    }

    default boolean isLessThan(final T b) {
        return this.compareTo(b) < 0;
    }

    @Override
    int compareTo(final T p0);

    default boolean isAtLeast(final T a) {
        return this.compareTo(a) >= 0;
    }

    default boolean isAtMost(final T b) {
        return this.compareTo(b) <= 0;
    }
}
