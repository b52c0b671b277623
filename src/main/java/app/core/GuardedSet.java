package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A view of a set that asks its guard before every change.
 */
public class GuardedSet<E> extends AbstractSet<E> {
    private final GuardState guard;
    private final Set<E> delegate;

    /**
     * The guard is cast once here, so an object that is not a GuardState fails at construction,
     * not at the first change.
     */
    public GuardedSet(Object guard, Set<E> delegate) {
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

            // AbstractSet's retainAll and iterator-based removeAll go through this method, so they
            // are checked too.
            @Override
            public void remove() {
                guard.checkMutable();
                it.remove();
            }
        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    /**
     * The addAll inherited from AbstractCollection calls add, so every element it adds is checked.
     */
    @Override
    public boolean add(E e) {
        guard.checkMutable();
        return delegate.add(e);
    }

    @Override
    public boolean remove(Object o) {
        guard.checkMutable();
        return delegate.remove(o);
    }

    /**
     * The guard is checked before delegating, so a refused change leaves the set as it was.
     */
    @Override
    public void clear() {
        guard.checkMutable();
        delegate.clear();
    }
}
