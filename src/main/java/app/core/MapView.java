package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A read-only view of a map; changes to the map show through. */
public class MapView extends AbstractMap {
    public final Map map;

    public MapView(Map map) {
        this.map = map;
    }

    public static MapView of(Map map) {
        return new MapView(map);
    }

    @Override
    public Set entrySet() {
        // Wrapped so that setValue on an entry and remove through its iterator throw.
        return Collections.unmodifiableMap(this.map).entrySet();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean containsKey(Object key) {
        // Asks the map directly, so the lookup uses its own hashing rather than scanning the
        // entries.
        return this.map.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }
}
