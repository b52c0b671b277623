package app.core;

import java.util.Comparator;

/** A sorted set of int keys, with range views that write through. */
public interface SortedSetApi {
    int size();

    void clear();

    boolean containsIndex(int key);

    int lowestKey();

    int highestKey();

    Comparator comparator();

    /** The keys below the limit. */
    SortedIntSet keysOf(int limit);

    /** The keys from start on. */
    SortedIntSet keysFrom(int start);

    /**
     * Like keysOf and keysFrom, the returned set writes through to this one.
     */
    SortedIntSet keysBetween(int start, int end);
}
