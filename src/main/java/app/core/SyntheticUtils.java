package app.core;

public final class SyntheticUtils {
    private SyntheticUtils() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** value - 1, failing rather than wrapping around below Integer.MIN_VALUE. */
    public static int decrementChecked(int value) {
        // Math.subtractExact throws ArithmeticException for Integer.MIN_VALUE instead of giving
        // Integer.MAX_VALUE.
        return Math.subtractExact(value, 1);
    }
}
