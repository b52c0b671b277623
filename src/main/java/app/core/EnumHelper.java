package app.core;

/**
 * Int-valued enum support: values count from 1 (0 stands for none), so a value's ordinal is one
 * less.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    public static int ordinalOf(int value) {
        // e.g. value 3 gives ordinal 2; value 0 (none) gives -1.
        return value - 1;
    }
}
