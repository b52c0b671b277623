package app.core;

import java.util.HashMap;
import java.util.Map;

/** The entries a tracker knows, by key. */
public class Index {
    public final Map<Object, Object> entries = new HashMap<>();

    /** The entry known under key, or null. */
    public Object findEntry(Object key) {
        // A null answer cannot tell a missing key from one mapped to null.
        return entries.get(key);
    }

    /** The key as the index knows it, or null when it is not known. */
    public Object findKey(Object key) {
        // Answers with the argument itself, and a key mapped to null still counts as known.
        return entries.containsKey(key) ? key : null;
    }
}
