package app.core;

import java.util.HashMap;
import java.util.Map;

/** Values under long keys. */
public class LongMultiMap {
    public final Map<Long, Object> map = new HashMap<>();

    public boolean containsKey(long key) {
        return map.containsKey(key);
    }

    public Object get(long key) {
        return map.get(key);
    }

    /** Note the order: the value comes first. */
    public Object put(Object value, long key) {
        // One value per key: a put under a key already present replaces the value and returns the
        // old one.
        return map.put(key, value);
    }
}
