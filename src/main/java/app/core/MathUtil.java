package app.core;

public final class MathUtil {
    /** value * multiplier / divisor + addend, as an array grows: for example 10, 3, 2, 1 gives 16. */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        // Multiplies before dividing, in int arithmetic: 10, 3, 2, 1 gives 16, and 7, 3, 2, 0
        // gives 10 (21/2 truncated). Products past Integer.MAX_VALUE wrap around.
        return value * multiplier / divisor + addend;
    }
}
