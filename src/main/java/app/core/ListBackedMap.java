package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** A map kept as a list of its entries, in insertion order. */
public class ListBackedMap extends AbstractMap {
    /**
     * Entries with equal keys are not merged: each shows up in entrySet, and get returns the first
     * one met.
     */
    public final List entries;

    public ListBackedMap(List entries) {
        this.entries = entries;
    }

    /**
     * Gives the backing list itself, so changes to it show in the map at once.
     */
    public static List entryList(ListBackedMap map) {
        return map.entries;
    }

    /**
     * A live view over entries with nothing copied; put stays unsupported because this set has no
     * add.
     */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Removing through this iterator removes from the backing list, if that list
                // allows removal.
                return ListBackedMap.this.entries.iterator();
            }

            @Override
            public int size() {
                return ListBackedMap.this.entries.size();
            }
        };
    }
}
