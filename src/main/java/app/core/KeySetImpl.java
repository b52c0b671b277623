package app.core;

import java.util.Iterator;
import java.util.Map;

/** The keys of an immutable map, read through its entries in their order. */
public final class KeySetImpl extends ImmutableSet {
    public final MapBase map;

    public KeySetImpl(MapBase map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Keys come in the map's entry order. The iterator keeps the default remove, so the set
        // cannot be changed through it.
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getKey();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        // A null key is answered false at once, so containsKey never sees null.
        return key != null && map.containsKey(key);
    }
}
