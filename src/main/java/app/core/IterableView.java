package app.core;

import java.util.Iterator;

/** An iterable over a source whose iterator is a fresh cursor. */
public abstract class IterableView implements Iterable {
    public final Object source;

    public IterableView(Object source) {
        this.source = source;
    }

    public abstract ElementCursor cursor();

    /** The cursor is the iterator. */
    @Override
    public Iterator iterator() {
        // Each call makes a new cursor, and the cast fails unless that cursor is an Iterator.
        return (Iterator) cursor();
    }
}
