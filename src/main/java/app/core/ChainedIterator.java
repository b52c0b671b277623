package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of several iterators one after the other; an iterator is taken from the outer one
 * only when the current one is used up. remove goes to the iterator that gave the last element.
 */
public class ChainedIterator implements Iterator {
    public final Iterator<Iterator> iterators;
    public Iterator current = Collections.emptyIterator();
    // The iterator that returned the last element; null before the first next and after remove.
    public Iterator lastReturnedFrom;

    public ChainedIterator(Iterator<Iterator> iterators) {
        this.iterators = iterators;
    }

    @Override
    public boolean hasNext() {
        // Skips past empty inner iterators, so an empty one in the middle never ends iteration.
        while (!current.hasNext()) {
            if (!iterators.hasNext()) {
                return false;
            }
            current = iterators.next();
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Recorded before next runs, since a later hasNext may move current on; remove must reach
        // this iterator.
        lastReturnedFrom = current;
        return current.next();
    }

    @Override
    public void remove() {
        if (lastReturnedFrom == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        lastReturnedFrom.remove();
        // Cleared so a second remove without a next between throws, as Iterator requires.
        lastReturnedFrom = null;
    }
}
