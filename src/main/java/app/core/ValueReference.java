package app.core;

/** A reference that gives its value, if it still has one. */
public interface ValueReference<K, V> {
    /**
     * K is not used by this interface; only V reaches callers.
     */
    V getValue();
}
