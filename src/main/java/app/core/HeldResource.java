package app.core;

/**
 * A decoded value held until it is released: its class, the value itself and its size in the
 * units the cache counts.
 */
public interface HeldResource<T> {
    /**
     * Lets callers check the value's type without calling get().
     */
    Class<T> getValueClass();

    T get();

    /** Frees what the value holds; it must not be used afterwards. */
    void release();

    int getKind();
}
