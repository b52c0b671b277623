package app.core;

import java.util.NoSuchElementException;

/** A read-only list iterator over positions 0 to size - 1; subclasses say what is at each one. */
public abstract class ListBase extends ReadOnlySequence {
    public final int size;
    public int position;

    public ListBase(int size, int position) {
        // position may equal size, which starts the iterator at the end; e.g. size 3 allows 0 to
        // 3, and an empty list allows only 0.
        if (position < 0 || position > size) throw new IndexOutOfBoundsException(position + " not in 0.." + size);
        this.size = size;
        this.position = position;
    }

    /**
     * next and previous call this only with 0 <= index < size.
     */
    public abstract Object get(int index);

    public boolean hasNext() {
        return position < size;
    }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Reads at the current position, then steps past it.
        return get(position++);
    }

    public int nextIndex() {
        return position;
    }

    public boolean hasPrevious() {
        return position > 0;
    }

    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // Steps back first, then reads, so next followed by previous returns the same element.
        return get(--position);
    }

    public int previousIndex() {
        // Gives -1 at the start, as ListIterator requires.
        return position - 1;
    }
}
