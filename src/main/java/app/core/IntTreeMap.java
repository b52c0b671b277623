package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted map with int keys, ordered by its comparator (natural order when none is given). It keeps
 * its first and last entries and its size in fields for the views over it.
 */
public class IntTreeMap {
    public final Comparator comparator;
    public EntryNode first;
    public EntryNode last;
    public int size;
    private final TreeMap<Integer, EntryNode> entries;

    public IntTreeMap() {
        this(null);
    }

    public IntTreeMap(Comparator comparator) {
        this.comparator = comparator != null ? comparator : Comparator.naturalOrder();
        this.entries = new TreeMap<>(this.comparator);
    }

    /** The entry stored under key, or null. */
    public EntryNode findEntry(Integer key) {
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
            node.value = value;
            return old;
        }
        this.entries.put(key, new EntryNode(key, value));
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

    public void clear() {
        this.entries.clear();
        this.update();
    }

    private void update() {
        this.size = this.entries.size();
        Map.Entry<Integer, EntryNode> head = this.entries.firstEntry();
        Map.Entry<Integer, EntryNode> tail = this.entries.lastEntry();
        this.first = head != null ? head.getValue() : null;
        this.last = tail != null ? tail.getValue() : null;
    }
}
