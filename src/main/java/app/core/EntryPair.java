package app.core;

/** A key and its value, as read from a map entry. */
public class EntryPair<T, U> {
    /**
     * No equals or hashCode, so pairs compare by identity.
     */
    public final T key;
    public final U value;

    public EntryPair(T key, U value) {
        this.key = key;
        this.value = value;
    }
}
