package app.core;

/** A map whose keys are ints. */
public interface IntKeyedMap {
    boolean hasKey(int key);

    Object get(int key);

    Object putInt(int key, Object value);

    /**
     * Takes an Object, unlike hasKey, so callers can ask about keys that are not ints.
     */
    boolean containsKey(Object key);

    int size();

    void clear();
}
