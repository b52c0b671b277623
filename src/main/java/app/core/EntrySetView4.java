/*
 * Exposes a HybridSortedMap's entries as a Set whose size, clear, add and remove act directly on
 * the map.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView4 extends AbstractSet {
    public final HybridSortedMap map;

    public EntrySetView4(HybridSortedMap map, MapAccessTag tag) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator4(this.map, null);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        // An entry counts as present when the map's value for its key is the same reference or
        // equals it; an absent key with a null-valued entry also matches, since get then yields
        // null.
        Map.Entry entry = (Map.Entry) o;
        Object value = this.map.get(entry.getKey());
        Object entryValue = entry.getValue();
        if (value != entryValue) {
            return value != null && value.equals(entryValue);
        }
        return true;
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        // The key must be Comparable or the cast throws; a present key with a different value has
        // that value replaced.
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }
}
