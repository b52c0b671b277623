package app.core;

/** A key and its value. */
public class KeyValueEntry<T, U> {
    public final T key;
    public final U value;

    public KeyValueEntry(T key, U value) {
        this.key = key;
        this.value = value;
    }

    /** A builder of entries like this one, starting from this entry's key and value. */
    public DataEntryBuilder<T, U> newBuilderForType() {
        // This entry's fields are final, so edits go to the builder, never back here.
        return new DataEntryBuilder<>(key, value);
    }
}
