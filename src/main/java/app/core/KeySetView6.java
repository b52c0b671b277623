package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** The keys of an object-to-long hash map; removing a key removes its entry from the map. */
public final class KeySetView6 extends AbstractSet implements ObjectSet {
    public final Object2LongHashMap map;

    public KeySetView6(Object2LongHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new KeyCursor(map);
    }

    @Override
    public int size() {
        // Reads the map's size field directly, so the set follows the map as it changes.
        return map.size;
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // Whether a key was removed is told by the change in size, not by what removeLong gives
        // back.
        int before = map.size;
        map.removeLong(key);
        return map.size != before;
    }

    @Override
    public void clear() {
        map.clear();
    }

    /** Walks the occupied slots of the map and gives their keys. */
    public static final class KeyCursor extends MapIndexIterator implements Iterator {
        public KeyCursor(Object2LongHashMap map) {
            super(map, 0);
        }

        @Override
        public Object next() {
            // nextIndex gives the next occupied slot, and the key is read from the key array at
            // that slot.
            return map.keyArray[nextIndex()];
        }
    }
}
