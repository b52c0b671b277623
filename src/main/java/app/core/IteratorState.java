package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the sources of a chained iterable, giving each one's iterator in turn. */
public class IteratorState implements Iterator<Iterator> {
    public final ChainedIterable owner;
    public final int size;
    /**
     * Counts the sources handed out so far, from 0 up to size.
     */
    public int position;

    /**
     * next reads owner.sources[0] to owner.sources[size - 1], so size must not exceed the length
     * of that array.
     */
    public IteratorState(ChainedIterable owner, int size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Iterator next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads before advancing, so each source is asked for its iterator once, in index order;
        // size 3 gives sources 0, 1 and 2.
        return owner.sources[position++].iterator();
    }
}
