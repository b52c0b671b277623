package app.core;

/** A key and its value. */
public class KeyValueEntry<T, U> {
    public final T key;
    public final U value;

    public KeyValueEntry(T key, U value) {
        this.key = key;
        this.value = value;
    }
}
