package app.core;

/** Told of each entry that a bounded map drops to stay within its capacity. */
public interface EvictionListener<K, V> {
    /**
     * Called with the key and value of each entry the map drops.
     */
    void onEviction(K key, V value);
}
