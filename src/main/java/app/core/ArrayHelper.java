package app.core;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    /**
     * A negative n throws NegativeArraySizeException.
     */
    public static Object[] newArray(int n) {
        return new Object[n];
    }
}
