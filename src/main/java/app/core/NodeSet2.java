package app.core;

import java.util.HashMap;
import java.util.Map;

/** The values a field holds, by the key they were recorded under. */
public class NodeSet2 {
    public final Map<Object, Object> values = new HashMap<>();

    /** The value recorded for key, or null when there is none. */
    public Object valueOf(Object key) {
        // Null both when nothing was recorded under key and when null was.
        return values.get(key);
    }
}
