package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * A sorted map with int keys, ordered by its comparator (natural order when none is given). It keeps
 * its first and last entries and its size in fields for the views over it.
 */
public class IntTreeMap {
    public final Comparator comparator;
    /**
     * first, last and size copy what entries holds and are refreshed only by update, after each
     * insertion or removal.
     */
    public EntryNode first;
    public EntryNode last;
    public int size;
    /**
     * Changes made to entries directly skip update and leave first, last and size stale.
     */
    public final TreeMap<Integer, EntryNode> entries;

    public IntTreeMap() {
        this(null);
    }

    public IntTreeMap(Comparator comparator) {
        // Null falls back to natural order, so Integer keys sort numerically and comparator is
        // never null.
        this.comparator = comparator != null ? comparator : Comparator.naturalOrder();
        this.entries = new TreeMap<>(this.comparator);
    }

    /** The entry stored under key, or null. */
    public EntryNode findEntry(Integer key) {
        // Under natural ordering a null key throws NullPointerException from TreeMap.
        return this.entries.get(key);
    }

    public boolean containsKey(int key) {
        return this.entries.containsKey(key);
    }

    public Object get(int key) {
        EntryNode node = this.entries.get(key);
        return node != null ? node.value : null;
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public Object put(int key, Object value) {
        EntryNode node = this.entries.get(key);
        if (node != null) {
            Object old = node.value;
            // Replacing a value keeps the set of keys, so first, last and size need no update.
            node.value = value;
            return old;
        }
        this.entries.put(key, new EntryNode(key, value));
        // A new key may become first or last, so the cached fields are refreshed.
        this.update();
        return null;
    }

    /** Removes the entry under key and returns its value, or null when there was none. */
    public Object remove(int key) {
        EntryNode node = this.entries.remove(key);
        if (node == null) {
            return null;
        }
        this.update();
        return node.value;
    }

    /** Removes the entry under key, an Integer; any other key removes nothing and gives null. */
    public Object remove(Object key) {
        return key instanceof Integer ? remove(((Integer) key).intValue()) : null;
    }

    /** The nodes in key order; remove takes the last one given out of the map. */
    public Iterator nodes() {
        return nodes(this.entries);
    }

    /** The nodes of a range of this map's entries, in key order; remove removes from the map. */
    public Iterator nodes(NavigableMap<Integer, EntryNode> range) {
        final Iterator<EntryNode> it = range.values().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }

            @Override
            public void remove() {
                // Removes first and then refreshes, so the cached fields reflect the removal.
                it.remove();
                update();
            }
        };
    }

    /** The entries whose keys are below to. */
    public IntSubMap headNode(int to) {
        return new IntSubMap(this, this.entries.headMap(to, false));
    }

    /** The entries whose keys are from from (included) up to to (excluded). */
    public IntSubMap subNode(int from, int to) {
        return new IntSubMap(this, this.entries.subMap(from, true, to, false));
    }

    /** The entries whose keys are from from on. */
    public IntSubMap tailNode(int from) {
        return new IntSubMap(this, this.entries.tailMap(from, true));
    }

    public void clear() {
        this.entries.clear();
        this.update();
    }

    private void update() {
        this.size = this.entries.size();
        Map.Entry<Integer, EntryNode> head = this.entries.firstEntry();
        Map.Entry<Integer, EntryNode> tail = this.entries.lastEntry();
        // On an empty map, first and last become null and size becomes 0.
        this.first = head != null ? head.getValue() : null;
        this.last = tail != null ? tail.getValue() : null;
    }
}
