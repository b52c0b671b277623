package app.core;

import java.util.Collection;
import java.util.TreeMap;

/** Frame locals by slot; slots with no entry are empty. */
public class SparseLocalsMap extends LocalsMap {
    public final TreeMap<Integer, Object> slots = new TreeMap<>();

    public Object get(int index) {
        return this.slots.get(index);
    }

    public boolean isEmpty() {
        return this.slots.isEmpty();
    }

    /**
     * firstKey and lastKey throw NoSuchElementException when no slot is set, so check isEmpty
     * first.
     */
    public int firstIndex() {
        return this.slots.firstKey();
    }

    public int lastIndex() {
        return this.slots.lastKey();
    }

    public Collection values() {
        return this.slots.values();
    }
}
