package app.core;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class FrozenIterator implements Iterator {
    /**
     * Final, so no subclass can allow removal through the iterator.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
