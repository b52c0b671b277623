package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Attributes stay in the map across calls; the default reset does nothing and subclasses choose
 * what to clear.
 */
public abstract class AttributeHolder {
    public final Map<String, Object> attributes = new HashMap();

    public void reset() {
    }

    // The attribute stored under key, or null.
    public Object getAttribute(String key) {
        return attributes.get(key);
    }
}
