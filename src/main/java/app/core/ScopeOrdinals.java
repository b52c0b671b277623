package app.core;

/** The switch map of assertion scopes kept as ints (1 all code, 2 a package, 3 a class). */
public class ScopeOrdinals {
    /** By scope ordinal: all code takes case 3, a package case 1, a class case 2. */
    public static final int[] MAP = {3, 1, 2};

    /** The ordinal of a scope kept as an int, as EnumUtil counts it. */
    public static int ordinal(int value) {
        // Passes the value straight to EnumUtil.ordinal, with no range check against the three
        // entries of MAP.
        return EnumUtil.ordinal(value);
    }
}
