/*
 * A set that always reports exactly one element. addAll, remove, removeAll and retainAll throw
 * UnsupportedOperationException, and clone returns the instance itself rather than a copy.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class SingletonSet extends BaseSet implements Serializable {

    public final Object element;

    public SingletonSet(Element element) {
        this.element = element;
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object clone() {
        return this;
    }

    @Override
    public final boolean contains(Object o) {
        // Null-safe: null matches only a null element; otherwise the probe's equals decides, so
        // for the stored element e, contains(e) is true.
        if (o == null) {
            return this.element == null;
        }
        return o.equals(this.element);
    }

    @Override
    public final ElementIterator elementIterator() {
        Object element = this.element;
        EmptyIterator empty = IteratorDefaults.EMPTY;
        return new SingletonIterator(element);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh single-element iterator, so separate iterations do not affect
        // each other.
        Object element = this.element;
        EmptyIterator empty = IteratorDefaults.EMPTY;
        return new SingletonIterator(element);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        // Fixed at 1, even when the element is null.
        return 1;
    }
}
