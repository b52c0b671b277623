package app.core;

import java.util.HashMap;
import java.util.Map;

/** A tally per key, kept in a hash map; a key never set counts 0. */
public class HashCounter {
    public final Map<Object, Integer> counts = new HashMap<>();

    public int count(Object key) {
        Integer n = counts.get(key);
        return n == null ? 0 : n;
    }

    /**
     * The count comes before the key, and a count of 0 is stored, not removed.
     */
    public void set(int n, Object key) {
        counts.put(key, n);
    }
}
