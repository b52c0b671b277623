package app.core;

/** Filled with the key of an entry by the consumer it is handed to. */
public class KeyHolder {
    /**
     * Null until the consumer it was handed to has run.
     */
    public Object key;
}
