package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Types by group key, each group in the order its types were visited. */
public class GroupMap extends LinkedHashMap<Object, List> {
    /**
     * A key enters the map with its first type, in first-add order; later types append to that
     * key's list.
     */
    public void add(Object key, Object type) {
        computeIfAbsent(key, k -> new ArrayList()).add(type);
    }
}
