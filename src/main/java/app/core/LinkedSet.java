package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tally per key that keeps the keys in the order they were first counted. */
public class LinkedSet extends HashCounter {
    public final Map<Object, Integer> ordered;

    public LinkedSet(int expectedKeys) {
        // Sized so expectedKeys fit under the default 0.75 load factor without a resize: 30 keys
        // give 41. The capacity is never below 16.
        this.ordered = new LinkedHashMap<>(Math.max(16, expectedKeys * 4 / 3 + 1));
    }

    @Override
    public int count(Object key) {
        Integer n = ordered.get(key);
        return n == null ? 0 : n;
    }

    @Override
    public void set(int n, Object key) {
        // Both maps are written so the base counts and the ordered view agree. A count of 0 keeps
        // the key in its place in the order.
        ordered.put(key, n);
        counts.put(key, n);
    }

    /** The counted keys with their counts, in first-counted order. */
    public LinkedSetEntries entries() {
        return new LinkedSetEntries(this);
    }
}
