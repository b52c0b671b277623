package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values of an object-to-long hash map, boxed; clearing it clears the map. */
public final class Object2LongValues extends AbstractCollection {
    public final Object2LongHashMap map;

    public Object2LongValues(Object2LongHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a fresh cursor over the map.
        return new ValueCursor(map);
    }

    @Override
    public int size() {
        // Reads the map's count live, so changes to the map show here.
        return map.size;
    }

    @Override
    public void clear() {
        map.clear();
    }

    /** Walks the occupied slots of the map and gives their values. */
    public static final class ValueCursor extends MapIndexIterator implements Iterator {
        public ValueCursor(Object2LongHashMap map) {
            super(map, 0);
        }

        @Override
        public Object next() {
            // The long at the next occupied slot is boxed on return.
            return map.valueArray[nextIndex()];
        }
    }
}
