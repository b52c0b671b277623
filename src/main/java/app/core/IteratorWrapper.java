package app.core;

import java.util.Iterator;

/**
 * Wraps a plain Iterator; every call goes straight to the wrapped iterator.
 */
public class IteratorWrapper<T> implements Iterator<T> {

    public final Iterator<T> iterator;

    public IteratorWrapper(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public T next() {
        return iterator.next();
    }

    /**
     * Whether removal is allowed depends on the wrapped iterator.
     */
    public void remove() {
        iterator.remove();
    }

}
