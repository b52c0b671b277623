package app.core;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Equality, hashing and copying of map fields; byte array values count by content. */
public final class MapSupport {
    public static boolean equals(Object a, Object b) {
        // Arrays compare by content; any other pair uses a's equals, so a must not be null.
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    public static <K, V> boolean equals(Map<K, V> a, Map<K, V> b) {
        if (a == b) return true;
        if (a.size() != b.size()) return false;
        for (Map.Entry<K, V> entry : a.entrySet()) {
            // containsKey first, so a key missing from b is not taken for a null value.
            if (!b.containsKey(entry.getKey())) return false;
            if (!equals(entry.getValue(), b.get(entry.getKey()))) return false;
        }
        return true;
    }

    public static int hashOf(Object value) {
        if (!(value instanceof byte[])) return value.hashCode();
        byte[] bytes = (byte[]) value;
        // Seeded with the length and folded by 31, with 0 turned into 1; for {1, 2}: 2 * 31 + 1 =
        // 63, then 63 * 31 + 2 = 1955.
        int h = bytes.length;
        for (byte b : bytes) h = h * 31 + b;
        return h == 0 ? 1 : h;
    }

    /** The sum over entries of key hash XOR value hash. */
    public static <K, V> int calculateHashCodeForMap(Map<K, V> map) {
        int result = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // A sum, so entry order does not change the result; overflow wraps.
            result += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return result;
    }

    /** A copy in the same order; byte array values are copied too. */
    public static <K, V> Map<K, V> copy(Map<K, V> map) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Only byte arrays are cloned; keys and other values are shared with the source.
            if (value instanceof byte[]) value = ((byte[]) value).clone();
            result.put(entry.getKey(), (V) value);
        }
        return result;
    }
}
