package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map read by index, under the collection views a map hands out. valueAt's role picks the key
 * (0) or the value (1) at an index.
 */
public abstract class AbstractIndexedMap<K, V> extends IndexedMap {
    /**
     * The views are kept in these fields, which start out null.
     */
    public Set entrySetView;
    public Set keySetView;
    public Collection valuesView;

    public abstract int size();

    public abstract Object valueAt(int index, int role);

    public abstract Map toMap();

    public abstract int indexOf(Object key);

    public abstract int lastIndexOf(Object value);

    public abstract void put(Object key, Object value);

    public abstract Object setValueAt(int index, Object value);

    public abstract void removeAt(int index);

    public abstract void clear();

    public Object[] snapshot(int role) {
        int n = size();
        Object[] result = new Object[n];
        for (int i = 0; i < n; i++) {
            result[i] = valueAt(i, role);
        }
        return result;
    }

    public Object[] snapshotInto(Object[] array, int role) {
        int n = size();
        // An array that is too short is replaced by a new one of the same component type, and the
        // array passed in is left unfilled.
        if (array.length < n) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = valueAt(i, role);
        }
        // As with Collection.toArray, the slot just after the last element is set to null.
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }
}
