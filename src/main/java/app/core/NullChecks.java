package app.core;

/** Null checks that name the value that was null. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameter(Object value, String name) {
        // Same check and message as checkParameterNotNull.
        checkParameterNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Returns the same array, so a call can wrap an argument list inline. An empty array passes.
     */
    public static Object[] requireNoNulls(Object... elements) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                // Names the first null index found, for example "at index 2".
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
