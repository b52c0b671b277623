package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An array-backed map seen by index, for the key, value and entry views built on it. An offset of
 * 0 picks the key of an entry, 1 its value.
 */
public abstract class IndexedMap {
    public abstract int size();

    public abstract Object valueAt(int index, int offset);

    public abstract int indexOf(Object key);

    public abstract Map toMap();

    public abstract void removeAt(int index);

    public abstract void clear();

    public Object[] snapshot(int offset) {
        int n = size();
        Object[] result = new Object[n];
        for (int i = 0; i < n; i++) {
            result[i] = valueAt(i, offset);
        }
        return result;
    }

    /** Copies into array when it is large enough, otherwise into a new array of its type. */
    public Object[] snapshotInto(Object[] array, int offset) {
        int n = size();
        if (array.length < n) {
            // A new array keeps the runtime component type, so a String[] given in gives a
            // String[] back.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = valueAt(i, offset);
        }
        if (array.length > n) {
            // Marks the end with null when the array is longer, as Collection.toArray does; later
            // slots keep their old contents.
            array[n] = null;
        }
        return array;
    }

    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        // Sizes are compared first, so containsAll runs only for sets of equal size.
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** Removes the keys of map that collection lacks; true when any was removed. */
    public static boolean retainKeys(Map map, Collection collection) {
        int oldSize = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                // Removes through the iterator, so the map changes without a
                // ConcurrentModificationException.
                it.remove();
            }
        }
        return oldSize != map.size();
    }
}
