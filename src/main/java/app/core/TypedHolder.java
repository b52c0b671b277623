package app.core;

/** Holds one value of a fixed type; clear empties it. */
public interface TypedHolder<T, V> {
    /**
     * clear empties the held value; type gives that value's fixed type.
     */
    void clear();

    V type();

    T get();
}
