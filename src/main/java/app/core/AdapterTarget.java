package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a strategy adapts into: the entries handed to it, each key with its options. */
public class AdapterTarget {
    /**
     * Keeps insertion order; adding a key again replaces its options but keeps its place.
     */
    public final Map entries = new LinkedHashMap();

    public void add(Object key, Object options) {
        entries.put(key, options);
    }
}
