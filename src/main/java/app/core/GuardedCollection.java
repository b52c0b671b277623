package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * A view of a collection that asks its guard before every change.
 */
public class GuardedCollection<E> extends AbstractCollection<E> {
    private final GuardState guard;
    private final Collection<E> delegate;

    /**
     * The guard is cast once here, so an object that is not a GuardState fails at construction,
     * not at the first change.
     */
    public GuardedCollection(Object guard, Collection<E> delegate) {
        this.guard = (GuardState) guard;
        this.delegate = delegate;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> it = delegate.iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public E next() {
                return it.next();
            }

            // Removal through the iterator is checked as well, so iterating cannot get round the
            // guard.
            @Override
            public void remove() {
                guard.checkMutable();
                it.remove();
            }
        };
    }

    /**
     * Reads never ask the guard; only changes do.
     */
    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    /**
     * The guard is checked before delegating, so a refused change leaves the collection as it was.
     */
    @Override
    public boolean remove(Object o) {
        guard.checkMutable();
        return delegate.remove(o);
    }

    @Override
    public void clear() {
        guard.checkMutable();
        delegate.clear();
    }
}
