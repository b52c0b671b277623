/*
 * A sorted int set that also gives an ElementIterator over its elements.
 */
package app.core;

import java.util.SortedSet;

public interface OrderedItemSet extends IntSet, SortedSet {
    ElementIterator elementIterator();
}
