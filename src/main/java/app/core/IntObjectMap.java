package app.core;

/**
 * A map from int keys to objects. The static helpers reach into the array-backed map for the
 * entry views that work on its arrays directly.
 */
public interface IntObjectMap {
    Object get(int key);

    Object put(int key, Object value);

    Object remove(int key);

    boolean containsKey(int key);

    /** Only Integer keys can be present. */
    default boolean containsKey(Object key) {
        // Null and other boxed numbers such as Long give false without a lookup.
        return key instanceof Integer && containsKey(((Integer) key).intValue());
    }

    int size();

    void clear();

    /**
     * Each static helper casts to IntKeyArrayMap, so any other implementation throws
     * ClassCastException.
     */
    static int size(IntObjectMap map) {
        return IntKeyArrayMap.sizeOf((IntKeyArrayMap) map);
    }

    static int[] keys(IntObjectMap map) {
        return IntKeyArrayMap.keysOf((IntKeyArrayMap) map);
    }

    static Object[] values(IntObjectMap map) {
        return IntKeyArrayMap.valuesOf((IntKeyArrayMap) map);
    }

    static int indexOfKey(IntObjectMap map, int key) {
        return IntKeyArrayMap.indexOf((IntKeyArrayMap) map, key);
    }

    static int decrementSize(IntObjectMap map) {
        return IntKeyArrayMap.decrementSize((IntKeyArrayMap) map);
    }
}
