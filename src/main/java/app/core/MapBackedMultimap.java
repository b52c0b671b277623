package app.core;

import java.util.Map;

/** A multimap kept as a map from each key to the collection of its values. */
public abstract class MapBackedMultimap {
    public final Map map;

    public MapBackedMultimap(Map map) {
        // The map is used as given, not copied; backingMap returns that same map.
        this.map = map;
    }

    public Map backingMap() {
        return map;
    }

    public abstract boolean containsEntry(Object key, Object value);

    public abstract boolean remove(Object key, Object value);
}
