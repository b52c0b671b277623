package app.core;

/** An item indexed by its key; AMBIGUOUS stands in for two different items under one key. */
public class KeyedItem {
    /**
     * AMBIGUOUS has a null key and is told apart by identity alone.
     */
    public static final KeyedItem AMBIGUOUS = new KeyedItem(null);

    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
