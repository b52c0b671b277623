package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A table of values by key; count is the number of entries. */
public class ValueTable {
    /**
     * Insertion order is kept, so values iterate in the order their keys were first put.
     */
    public final Map entries = new LinkedHashMap();
    public int count;

    public Object put(String key, IntHolder value) {
        Object old = entries.put(key, value);
        // count follows the map's size, so a put over an existing key leaves it unchanged.
        count = entries.size();
        return old;
    }

    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    public void clear() {
        entries.clear();
        count = 0;
    }
}
