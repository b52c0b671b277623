package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over the positions of an array; subclasses read the element at the position
 * that nextPosition or previousPosition gives. Removal is unsupported.
 */
public abstract class IndexedIteratorBase implements ListIterator {
    public final int size;
    public int position;

    public IndexedIteratorBase(Array2 array, int position) {
        // Fixed at creation from the array's length.
        this.size = array.elements.length;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public int nextIndex() {
        // nextIndex is position itself and previousIndex one less, -1 at the start, as
        // ListIterator requires.
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    public int nextPosition() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return position++;
    }

    public int previousPosition() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before returning, so after nextPosition returns i, previousPosition returns i
        // again.
        return --position;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
