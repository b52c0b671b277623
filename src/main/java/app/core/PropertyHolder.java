package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Properties attached to a node or scope, by key. */
public class PropertyHolder {
    public final Map properties = new LinkedHashMap();

    /**
     * Returns the value replaced under key, or null, and keeps keys in insertion order.
     */
    public Object put(Object key, Object value) {
        return properties.put(key, value);
    }
}
