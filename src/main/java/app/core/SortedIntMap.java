package app.core;

import java.util.Comparator;

/** A map with int keys kept in order; the range views write through to it. */
public interface SortedIntMap {
    int size();

    void clear();

    boolean containsKey(int key);

    int firstIntKey();

    int lastIntKey();

    Comparator keyComparator();

    SortedIntMap headMap(int toKey);

    SortedIntMap tailMap(int fromKey);

    /**
     * Views write through, so clearing a view removes its keys from this map.
     */
    SortedIntMap subMap(int fromKey, int toKey);

    SortedIntSet keySet();
}
