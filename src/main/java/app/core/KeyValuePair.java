/*
 * An immutable pair holding a key and a value in public final fields.
 */
package app.core;

public final class KeyValuePair<K, V> {
    public final K key;
    public final V value;

    public KeyValuePair(K key, V value, Marker marker) {
        this.key = key;
        this.value = value;
    }
}
