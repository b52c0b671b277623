package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * A set that cannot change: every mutator throws UnsupportedOperationException. Iteration goes
 * through the read-only element iterator.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    public abstract ReadOnlyIterator elementIterator();

    public ReadOnlyIterator readOnlyIterator() {
        return elementIterator();
    }

    @Override
    public Iterator iterator() {
        // elementIterator() must return an object that is also an Iterator, or this cast throws.
        return (Iterator) readOnlyIterator();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * These overrides throw even for an empty argument, where AbstractSet would return without
     * change.
     */
    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
