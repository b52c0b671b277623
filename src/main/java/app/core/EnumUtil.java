package app.core;

/**
 * Helpers for enums kept as ints: a value is the constant's ordinal plus one, and 0 stands for
 * null.
 */
public final class EnumUtil {
    private EnumUtil() {
    }

    /** The ordinal of the constant that value stands for; 0 (null) throws NullPointerException. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        // e.g. value 1 gives ordinal 0 and 3 gives 2.
        return value - 1;
    }
}
