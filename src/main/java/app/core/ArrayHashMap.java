package app.core;

/** The small array-backed map, with getOrDefault for callers that keep a default. */
public class ArrayHashMap<K, V> extends ArrayBackedMap<K, V> {
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOf(key);
        // An absent key gives defaultValue, but a present key mapped to null gives null.
        return index >= 0 ? (V) entries[(index << 1) + 1] : defaultValue;
    }
}
