package app.core;

import java.util.Arrays;

/**
 * A map kept in two arrays: the key hashes in ascending order, and the entries flat as key/value
 * pairs (pair n at 2n and 2n + 1). Lookups binary-search the hashes, so it suits small maps.
 */
public class ArrayBackedMap<K, V> {
    public int[] hashes = new int[0];
    public Object[] entries = new Object[0];
    public int count;

    public int indexOf(Object key) {
        // A null key hashes to 0, the same as any key whose hashCode is 0.
        int hash = key == null ? 0 : key.hashCode();
        // Only the first count hashes are searched; slots past count are spare capacity.
        int index = Arrays.binarySearch(hashes, 0, count, hash);
        if (index < 0) {
            // A negative result is ~insertion point, which put turns back into a slot with ~.
            return index;
        }
        // A hash match alone is not enough; the stored key must be equal too.
        if (equal(key, entries[index << 1])) {
            return index;
        }
        // Keys with the same hash sit next to each other: look after, then before.
        int end;
        for (end = index + 1; end < count && hashes[end] == hash; end++) {
            if (equal(key, entries[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (equal(key, entries[i << 1])) {
                return i;
            }
        }
        // The key is absent. Inserting after the run of equal hashes keeps the hashes sorted.
        return ~end;
    }

    // The index of the last entry holding the value, or -1.
    public int lastIndexOf(Object value) {
        // A linear scan from the end, so the cost grows with size.
        for (int i = count - 1; i >= 0; i--) {
            if (equal(value, entries[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public void ensureCapacity(int minimumCapacity) {
        if (hashes.length < minimumCapacity) {
            hashes = Arrays.copyOf(hashes, minimumCapacity);
            // Two entry slots for each hash slot.
            entries = Arrays.copyOf(entries, minimumCapacity << 1);
        }
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return lastIndexOf(value) >= 0;
    }

    public V get(Object key) {
        int index = indexOf(key);
        // A key mapped to null also gives null; containsKey tells the two apart.
        return index >= 0 ? (V) entries[(index << 1) + 1] : null;
    }

    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        int n = count;
        if (n >= hashes.length) {
            // Grows to 4 first, then by half each time: 4, 6, 9, 13.
            ensureCapacity(n < 4 ? 4 : n + (n >> 1));
        }
        // Shift the tail up one slot in both arrays to open a slot at index.
        System.arraycopy(hashes, index, hashes, index + 1, n - index);
        System.arraycopy(entries, index << 1, entries, (index + 1) << 1, (n - index) << 1);
        hashes[index] = key == null ? 0 : key.hashCode();
        entries[index << 1] = key;
        entries[(index << 1) + 1] = value;
        count = n + 1;
        return null;
    }

    public V setValueAt(int index, V value) {
        // index is not checked against count.
        int slot = (index << 1) + 1;
        V old = (V) entries[slot];
        entries[slot] = value;
        return old;
    }

    public V removeAt(int index) {
        V old = (V) entries[(index << 1) + 1];
        int n = count - 1;
        System.arraycopy(hashes, index + 1, hashes, index, n - index);
        System.arraycopy(entries, (index + 1) << 1, entries, index << 1, (n - index) << 1);
        // Clear the vacated last pair so the map no longer holds its key and value.
        entries[n << 1] = null;
        entries[(n << 1) + 1] = null;
        count = n;
        return old;
    }

    public V remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public void clear() {
        // Hashes are left as they are; count alone bounds the search.
        Arrays.fill(entries, 0, count << 1, null);
        count = 0;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // The int-keyed map's array helpers, under the names its entry iterator uses.
    public static int sizeOf(IntObjectMap map) {
        return IntObjectMap.size(map);
    }

    public static int[] keysOf(IntObjectMap map) {
        return IntObjectMap.keys(map);
    }

    public static Object[] valuesOf(IntObjectMap map) {
        return IntObjectMap.values(map);
    }

    public static int decrementSize(IntObjectMap map) {
        return IntObjectMap.decrementSize(map);
    }
}
