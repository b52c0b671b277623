package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** A set that keeps insertion order. */
public class OrderedSet extends AbstractOrderedSet {
    public final LinkedHashSet<Object> items;

    /**
     * capacity only sizes the set at first; it grows past that.
     */
    public OrderedSet(int capacity) {
        this.items = new LinkedHashSet<>(capacity);
    }

    @Override
    public boolean add(Object item) {
        // A duplicate returns false and keeps its first position.
        return items.add(item);
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public boolean remove(Object item) {
        return items.remove(item);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
