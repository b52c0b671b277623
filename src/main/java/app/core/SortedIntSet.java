package app.core;

import java.util.SortedSet;

/**
 * Extends SortedSet with int-typed bounds and accessors; each range view returns another
 * SortedIntSet, and intIterator yields ints through an IntCursor.
 */
public interface SortedIntSet extends KeyView, SortedSet {

    int lastValue();

    SortedIntSet subSet(int start, int end);

    SortedIntSet headSet(int limit);

    SortedIntSet tailSet(int start);

    int firstValue();

    IntCursor intIterator();
}
