package app.core;

/** A keyed item: its key and its value. */
public class Entity<T, U> {
    /**
     * Both fields start null and may be set directly; the getters return them as is.
     */
    public T key;
    public U value;

    public T getKey() {
        return key;
    }

    public U getValue() {
        return value;
    }
}
