/*
 * first and last throw NoSuchElementException because there is no element to return. A null
 * comparator means natural ordering under the SortedSet contract. Every range view and clone is
 * the same shared empty instance, so none of them allocates.
 */
package app.core;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

// Empty sorted set: views and clones return the shared empty instance.
public final class EmptySortedSet extends EmptySetBase implements SortedObjectSet {
    @Override
    public final Object clone() {
        return SortedSetConstants.EMPTY;
    }

    @Override
    public final Comparator comparator() {
        return null;
    }

    @Override
    public final Object first() {
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return SortedSetConstants.EMPTY;
    }

    @Override
    public final Object last() {
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return SortedSetConstants.EMPTY;
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return SortedSetConstants.EMPTY;
    }
}
