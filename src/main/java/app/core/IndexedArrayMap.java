package app.core;

import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in the order they were put.
 */
public class IndexedArrayMap<K, V> extends LinkedHashMap<K, V> {
}
