package app.core;

import java.util.Iterator;

/** Iterates over a ValueMap: kind 0 over its values, any other kind over its keys. */
public class ValueMapIterator implements IndexedIterator {
    public final ValueMap map;
    public final int kind;
    private final Iterator items;

    public ValueMapIterator(ValueMap map, int kind) {
        this.map = map;
        this.kind = kind;
        // The source is fixed here, so changing kind later would not matter; kind 0 walks values,
        // every other number walks keys.
        this.items = kind == 0 ? map.values().iterator() : map.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }

    /** Drops the entry of the item last returned from the map. */
    @Override
    public void remove() {
        // Removing through a values or keySet view drops the whole entry from the map.
        items.remove();
    }
}
