package app.core;

/**
 * Builds one map entry; it starts from the key and value of the entry it was made for. hasKey and
 * hasValue tell whether each was set since.
 */
public class DataEntryBuilder<T, U> {
    public T key;
    public U value;
    public boolean hasKey;
    public boolean hasValue;

    public DataEntryBuilder(T key, U value) {
        this.key = key;
        // The constructor leaves hasKey and hasValue false. Only the setters make them true.
        this.value = value;
    }

    public DataEntryBuilder<T, U> setKey(T key) {
        this.key = key;
        this.hasKey = true;
        return this;
    }

    public DataEntryBuilder<T, U> setValue(U value) {
        this.value = value;
        this.hasValue = true;
        return this;
    }

    public KeyValueEntry<T, U> build() {
        // build ignores the flags and uses whatever key and value are held, set or not.
        return new KeyValueEntry<>(key, value);
    }
}
