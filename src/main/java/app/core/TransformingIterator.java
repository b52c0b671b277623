package app.core;

import java.util.Iterator;

/**
 * Iterates the source, handing out each element as transform makes it.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator source;

    public TransformingIterator(Iterator source) {
        this.source = source;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs once per next; hasNext never calls it.
        return transform(source.next());
    }

    @Override
    public final void remove() {
        // This removes the last source element, so it works only as far as the source iterator
        // allows removal.
        source.remove();
    }
}
