package app.core;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object element;
    public boolean done;

    public SingleElementIterator(Object element) {
        this.element = element;
    }

    public boolean hasNext() {
        // True only until the one element has been returned.
        return !this.done;
    }

    @Override
    public Object nextElement() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        // Set before returning, so a second call throws NoSuchElementException and the element is
        // not repeated.
        this.done = true;
        return this.element;
    }
}
