package app.core;

/** Holds a loaded resource until it is recycled. */
public interface ResourceHolder<T> {
    /**
     * Valid only until recycle is called.
     */
    T get();

    /** Frees what the resource holds; it must not be used afterwards. */
    void recycle();
}
