/*
 * Maps the SortedSet views onto int-keyed range methods. first and last come from lowestKey and
 * highestKey. headSet, subSet and tailSet pass their bounds to keysOf, keysBetween and keysFrom,
 * and iteration goes through indexedIterator.
 */
package app.core;

import java.util.Iterator;
import java.util.SortedSet;

public abstract class SortedSetDelegate extends AbstractSortedSetBase implements SortedSetApi {
    @Override
    public final Object first() {
        return this.lowestKey();
    }

    @Override
    public final SortedSet headSet(Object to) {
        // A non-Integer bound throws ClassCastException, and a null one throws
        // NullPointerException when unboxed.
        return this.keysOf(((Integer) to).intValue());
    }

    @Override
    public final Object last() {
        return this.highestKey();
    }

    @Override
    public final SortedSet subSet(Object from, Object to) {
        return this.keysBetween(((Integer) from).intValue(), ((Integer) to).intValue());
    }

    @Override
    public final SortedSet tailSet(Object from) {
        return this.keysFrom((Integer)from);
    }

    /** The keys in order. */
    public abstract Iterator indexedIterator();

    @Override
    public Iterator iterator() {
        return indexedIterator();
    }
}
