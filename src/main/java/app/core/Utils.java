package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Helpers of the collection views and the message size computation.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A hash table capacity that holds expectedSize entries without growing. */
    public static int hashCapacity(int expectedSize) {
        if (expectedSize < 3) {
            // Below 3, size + 1 is enough; otherwise size / 0.75 + 1 keeps the load under 0.75, so
            // 12 gives 17.
            return expectedSize + 1;
        }
        // From 2^30 up, the capacity saturates at Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** map.get(key), or null when the map does not accept such a key. */
    public static Object safeGet(Map map, Object key) {
        try {
            return map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    /** Removes from set every element of collection; true when the set changed. */
    public static boolean removeAllImpl(Set<?> set, Collection<?> collection) {
        // Iterating the smaller set is cheaper only when lookups in collection are fast, which a
        // Set gives.
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            for (Iterator<?> it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return removeAllFrom(set, collection.iterator());
    }

    public static boolean removeAllFrom(Set<?> set, Iterator<?> iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= set.remove(iterator.next());
        }
        return changed;
    }

    /** size plus the bytes that value takes as a varint int32; negative values take ten. */
    public static int addInt32Size(Integer value, int size) {
        // A null value throws on unboxing.
        int v = value;
        if (v < 0) {
            // A negative int32 is sign-extended to 64 bits on the wire, so it takes ten bytes.
            return size + 10;
        }
        int bytes = 1;
        // One byte per 7 bits: 300 has 9 bits and needs 2.
        while ((v & ~0x7F) != 0) {
            v >>>= 7;
            bytes++;
        }
        return size + bytes;
    }
}
