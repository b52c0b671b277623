package app.core;

import java.util.Iterator;

/** The entries of a map, as a live view: removing an entry removes it from the map. */
public interface EntryCollection {
    Iterator iterator();

    boolean contains(Object entry);

    boolean remove(Object entry);

    /**
     * Counts the map's current entries, so it changes as the map does.
     */
    int size();

    void clear();
}
