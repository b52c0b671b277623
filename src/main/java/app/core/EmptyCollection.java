/*
 * Base for collections that are always empty: size and hash code are zero, contains is always
 * false, toArray returns a shared empty array, and both iterators return one shared empty
 * iterator. Bulk changes through addAll, removeAll and retainAll throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public abstract class EmptyCollection extends BaseCollection {
    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Nothing is stored, so clear succeeds without doing anything instead of throwing like the
     * bulk methods.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final boolean contains(Object obj) {
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public final ElementIterator elementIterator() {
        return EmptyIterator.instance;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.instance;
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
        return 0;
    }

    @Override
    public final Object[] toArray() {
        return Environment2.EMPTY_OBJECT_ARRAY;
    }
}
