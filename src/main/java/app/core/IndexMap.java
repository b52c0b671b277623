package app.core;

import java.util.IdentityHashMap;

/**
 * Maps objects, by identity, to int indexes; a missing object gets the default return value.
 */
public class IndexMap {
    private final IdentityHashMap<Object, Integer> indexes = new IdentityHashMap<>();
    private int defaultValue;

    public void defaultReturnValue(int value) {
        this.defaultValue = value;
    }

    /** Records index as the index of key. */
    public void put(int index, Object key) {
        // The index comes first and the key second. Keys compare by identity, so equal but
        // distinct objects get separate indexes.
        indexes.put(key, index);
    }

    public int get(Object key) {
        Integer index = indexes.get(key);
        // Before defaultReturnValue is called, a missing key gives 0.
        return index == null ? defaultValue : index;
    }

    public int size() {
        return indexes.size();
    }
}
