package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the properties set on it. */
public class PropertySink implements PropertyTarget {
    public final Map<Class, Boolean> properties = new LinkedHashMap<>();

    @Override
    public void setProperty(Class key, Boolean value) {
        // A later value for the same class replaces the earlier one and keeps its original
        // position.
        properties.put(key, value);
    }
}
