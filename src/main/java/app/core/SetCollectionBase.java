package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A set that passes every operation to the set it wraps. */
public class SetCollectionBase extends AbstractSet {
    public final Set delegate;

    public SetCollectionBase(Set delegate) {
        this.delegate = delegate;
    }

    /**
     * AbstractSet builds equals, hashCode and its bulk operations on these methods, so they follow
     * the delegate too.
     */
    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean add(Object o) {
        return delegate.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }
}
