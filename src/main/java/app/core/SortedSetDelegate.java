package app.core;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Adapts the generic SortedSet API to int-keyed operations.
 */
public abstract class SortedSetDelegate extends AbstractSortedSetBase implements SortedSetApi {
    @Override
    public final Object first() {
        return this.firstElement();
    }

    @Override
    public final SortedSet headSet(Object to) {
        // Bounds must be Integer; a null throws NullPointerException and another type throws
        // ClassCastException.
        return this.headSetOf(((Integer) to).intValue());
    }

    @Override
    public final Object last() {
        return this.lastElement();
    }

    @Override
    public final SortedSet subSet(Object from, Object to) {
        return this.subSetOf(((Integer) from).intValue(), ((Integer) to).intValue());
    }

    @Override
    public final SortedSet tailSet(Object from) {
        return this.tailSetOf((Integer)from);
    }

    @Override
    public Iterator iterator() {
        return indexedIterator();
    }
}
