/*
 * Read-only wrapper over a boolean collection. add, addAll, clear, remove, removeAll and retainAll
 * all throw UnsupportedOperationException. Queries, equality, hashing, array conversion and the
 * string form all defer to the wrapped collection, and iteration hands out its iterator inside a
 * DelegatingIterator.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;

/**
 * Read-only view of a boolean collection.
 */
public final class UnmodifiableCollection implements
        BoolCollection, Serializable {
    public final BooleanCollection wrapped;

    /**
     * Keeps the given collection itself, so later changes to it show through this view.
     */
    public UnmodifiableCollection(final AbstractBooleanCollection wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean add(final Boolean element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(final Collection<? extends Boolean> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(final Object o) {
        return wrapped.contains(o);
    }

    @Override
    public boolean containsAll(final Collection<?> c) {
        return wrapped.containsAll(c);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality and hashing both defer to the wrapped collection, so the view equals whatever
        // its contents equal and hashes the same.
        return (o == this) || wrapped.equals(o);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }

    @Override
    public BooleanIterator iterator() {
        // The wrapped iterator must be a BooleanIterator, or the cast throws ClassCastException.
        BooleanIterator iterator = (BooleanIterator) wrapped.iterator();
        // reading the field makes sure BooleanIterators is initialized
        EmptyBooleanIterator empty = BooleanIterators.EMPTY_ITERATOR;
        return new DelegatingIterator(iterator);
    }

    @Override
    public boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return wrapped.size();
    }

    @Override
    public Object[] toArray() {
        return wrapped.toArray();
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        // The cast is unchecked, so the array type is whatever wrapped.toArray returns.
        return (T[]) wrapped.toArray(a);
    }

    @Override
    public String toString() {
        return wrapped.toString();
    }
}
