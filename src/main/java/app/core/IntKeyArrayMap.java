package app.core;

/**
 * Int-keyed map on two parallel unsorted arrays; only indices below size are live, lookups are
 * linear, and keys stay unique because put replaces an existing key.
 */
public final class IntKeyArrayMap extends BaseIntMap implements Cloneable, IntObjectMap {

    /**
     * Keys of entries stored in this map.
     */
    public transient int[] keys;

    /**
     * Values of entries stored in this map.
     */
    public transient Object[] values;

    /**
     * Size of this Map
     */
    private int size;

    @Override
    public final ValueCollection values() {
        return new ValuesView(new ArrayValues(size, values));
    }

    /**
     * Starts on shared empty arrays; the first put allocates capacity 2.
     */
    public IntKeyArrayMap() {
        keys = IntArrays.EMPTY;
        values = Environment2.EMPTY_ARRAY;
    }

    /**
     * Preallocates n slots; the map still starts empty.
     */
    public IntKeyArrayMap(int n) {
        keys = new int[n];
        values = new Object[n];
    }

    /**
     * Returns {@code true} if this map contains no entries.
     */
    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Returns the value of the mapping with the specified key.
     *
     * @param key the key.
     * @return the value of the mapping with the specified key, or the default
     *         value if no mapping for the specified key is found.
     */
    @Override
    public final Object get(int key) {
        int index = indexOf(this, key);
        return index >= 0 ? values[index] : defaultValue;
    }

    /**
     * Returns whether a mapping with the specified key exists.
     *
     * @param key the key.
     * @return {@code true} if a mapping for the key is found.
     */
    @Override
    public final boolean containsKey(int key) {
        return indexOf(this, key) >= 0;
    }

    /**
     * Returns true if this map maps one or more keys to the
     * specified value (compared by identity).
     *
     * @param value value whose presence in this map is to be tested
     * @return true if this map maps one or more keys to the
     *          specified value
     */
    @Override
    public final boolean containsValue(Object value) {
        // Compares by identity, so an equal but distinct object is not found.
        int n = size;
        while (n-- > 0) {
            if (values[n] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Associates the specified value with the specified key in this map.
     * If the map previously contained a mapping for the key, the old
     * value is replaced.
     *
     * @param key key with which the specified value is to be associated
     * @param value value to be associated with the specified key
     * @return previous value associated with specified key, or the default
     *     value if there was no mapping for key.
     */
    @Override
    public final Object put(int key, Object value) {
        Object oldValue;
        int index = indexOf(this, key);
        if (index >= 0) {
            oldValue = values[index];
            values[index] = value;
        } else {
            int size_ = size;
            // Capacity grows 0 to 2, then 2 to 4, 4 to 8; new keys are appended, so insertion
            // order is kept.
            if (size_ == keys.length) {
                // double the capacity, starting at 2
                int[] newKeys = new int[size_ == 0 ? 2 : size_ * 2];
                Object[] newValues = new Object[size_ != 0 ? size_ * 2 : 2];
                int n = size_;
                while (n-- > 0) {
                    newKeys[n] = keys[n];
                    newValues[n] = values[n];
                }
                keys = newKeys;
                values = newValues;
            }
            keys[size_] = key;
            values[size_] = value;
            size = size_ + 1;
            oldValue = defaultValue;
        }
        return oldValue;
    }

    /**
     * Removes the mapping for the specified key from this map if present.
     *
     * @param  key key whose mapping is to be removed from the map
     * @return the previous value associated with <tt>key</tt>, or
     *         the default value if there was no mapping for <tt>key</tt>.
     */
    @Override
    public final Object remove(int key) {
        int index = indexOf(this, key);
        if (index < 0) {
            return defaultValue;
        }

        Object oldValue = values[index];
        // Later entries shift left by one, keeping the remaining order.
        int numMoved = size - index - 1;
        if (numMoved > 0) {
            System.arraycopy(keys, index + 1, keys, index, numMoved);
            System.arraycopy(values, index + 1, values, index, numMoved);
        }
        // Must run before the next line, which clears the old last value slot using the reduced
        // size so the array holds no stale reference.
        decrementSize(this);
        values[size] = null;

        return oldValue;
    }

    /**
     * Removes all the mappings from this map.
     */
    @Override
    public final void clear() {
        // Only values are nulled; key slots beyond size are ignored, so they need no clearing.
        int n = size;
        while (n-- > 0) {
            values[n] = null;
        }
        size = 0;
    }

    /**
     * Returns a copy of this {@code IntKeyArrayMap} with its own key and
     * value arrays.
     */
    @Override
    public final Object clone() {
        try {
            // Arrays are copied so later puts and removes on either map leave the other alone; the
            // values themselves are shared.
            IntKeyArrayMap clone = (IntKeyArrayMap) super.clone();
            clone.keys = keysOf(this).clone();
            clone.values = valuesOf(this).clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    /**
     * Returns the size of the given Map.
     *
     * @param map Map to get the size from.
     * @return Size of the Map.
     */
    public static int sizeOf(IntKeyArrayMap map) {
        return (map.size);
    }

    /**
     * Returns the array of keys of the given Map.
     *
     * @param map Map to get the keys from.
     * @return Array of keys.
     */
    public static int[] keysOf(IntKeyArrayMap map) {
        return (map.keys);
    }

    /**
     * Returns the array of values of the given Map.
     *
     * @param map Map to get the values from.
     * @return Array of values.
     */
    public static Object[] valuesOf(IntKeyArrayMap map) {
        return (map.values);
    }

    /**
     * Returns the index of the entry corresponding to the given key.
     *
     * @param map Map to get the index from.
     * @param key Key to search for.
     * @return Index of the entry corresponding to the key, or -1 if absent.
     */
    public static int indexOf(IntKeyArrayMap map, int key) {
        // Scans from the last entry back; an empty map returns -1 straight away.
        int i = sizeOf(map);
        int[] keys = keysOf(map);

        do {
            if (i == 0) {
                return -1;
            }

            i--;
        } while (keys[i] != key);

        return i;
    }

    /**
     * Decrements the Map size.
     *
     * @param map Map to decrement the size of.
     * @return The size before decrementing.
     */
    public static int decrementSize(IntKeyArrayMap map) {
        // Post-decrement: returns the old size, leaving the field one smaller.
        return map.size--;
    }

    @Override
    public final EntrySet intEntrySet() {
        return new MapEntrySet(this, 0);
    }

    @Override
    public final KeyView keySet() {
        // Views get size so they expose only live entries, not spare capacity.
        return new ArrayKeySet(keys, size);
    }

    @Override
    public final int size() {
        return size;
    }

}
