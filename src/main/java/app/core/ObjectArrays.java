package app.core;

public final class ObjectArrays {
    /**
     * One shared zero-length array. Having no elements, it cannot be changed.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    private ObjectArrays() {
    }
}
