package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * The entries of an IntTreeMap whose keys lie in a range, as a live sorted set: changes of the map
 * show in it, and removing from it removes from the map. Entries are ordered by key.
 */
public class IntSubMap extends AbstractSet implements SortedSet {
    public final IntTreeMap map;
    public final NavigableMap<Integer, EntryNode> range;

    /**
     * range must be a view of map.entries, so the two stay in step.
     */
    public IntSubMap(IntTreeMap map, NavigableMap<Integer, EntryNode> range) {
        this.map = map;
        this.range = range;
    }

    /** The range's entries, as a sorted set. */
    public SortedSet view() {
        return this;
    }

    @Override
    public Iterator iterator() {
        // Goes through map.nodes, so removing during iteration also refreshes the map's size,
        // first and last.
        return map.nodes(range);
    }

    @Override
    public int size() {
        return range.size();
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof EntryNode) && !(element instanceof java.util.Map.Entry)) {
            return false;
        }
        Object key = ((java.util.Map.Entry) element).getKey();
        // The entry must equal the stored node, not merely share its key.
        return key instanceof Integer && range.containsKey(key) && element.equals(range.get(key));
    }

    @Override
    public boolean remove(Object element) {
        if (!contains(element)) {
            return false;
        }
        // Removing through map, not range, keeps the map's size, first and last fields current.
        map.remove(((java.util.Map.Entry) element).getKey());
        return true;
    }

    @Override
    public Comparator comparator() {
        Comparator keys = map.comparator;
        // Orders entries by key alone, using the map's comparator; values play no part.
        return (a, b) -> keys.compare(((java.util.Map.Entry) a).getKey(), ((java.util.Map.Entry) b).getKey());
    }

    @Override
    public Object first() {
        java.util.Map.Entry<Integer, EntryNode> entry = range.firstEntry();
        if (entry == null) {
            throw new NoSuchElementException();
        }
        return entry.getValue();
    }

    @Override
    public Object last() {
        java.util.Map.Entry<Integer, EntryNode> entry = range.lastEntry();
        if (entry == null) {
            throw new NoSuchElementException();
        }
        return entry.getValue();
    }

    @Override
    public SortedSet headSet(Object to) {
        // Only the key of the argument counts; a key outside range makes the NavigableMap throw
        // IllegalArgumentException.
        return new IntSubMap(map, range.headMap((Integer) ((java.util.Map.Entry) to).getKey(), false));
    }

    @Override
    public SortedSet tailSet(Object from) {
        return new IntSubMap(map, range.tailMap((Integer) ((java.util.Map.Entry) from).getKey(), true));
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        return new IntSubMap(map, range.subMap((Integer) ((java.util.Map.Entry) from).getKey(), true,
                (Integer) ((java.util.Map.Entry) to).getKey(), false));
    }
}
