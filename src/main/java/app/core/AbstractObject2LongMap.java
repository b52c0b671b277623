package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A map from objects to long values. */
public abstract class AbstractObject2LongMap {
    public abstract Collection values();

    public abstract ObjectSet longEntrySet();

    public abstract Set keySet();

    public abstract boolean containsKey(Object key);

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract long put(Object key, long value);

    public abstract long removeLong(Object key);

    public abstract void clear();

    // Puts the entries one at a time; each value must be a Number.
    public void putAll(Map m) {
        // Entries go in one at a time in the map's own iteration order.
        for (Object o : m.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // A value that is not a Number throws ClassCastException and a null one throws
            // NullPointerException; entries put before it stay.
            put(entry.getKey(), ((Number) entry.getValue()).longValue());
        }
    }
}

