package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** A read-only view of a set that also serves as a collection of values. */
public final class ImmutableSetView extends AbstractSet implements ValueCollection {
    public final Set items;

    public ImmutableSetView(Set items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        // Wrapping blocks removal through the iterator. Changes made to items elsewhere still show
        // through.
        return Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }
}
