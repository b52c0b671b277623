package app.core;

/** Support for enums stored as ints numbered from 1. */
public final class IntEnumSupport {
    /** The values 1 to count. */
    public static int[] valuesOf(int count) {
        // A negative count throws NegativeArraySizeException; zero gives an empty array.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
