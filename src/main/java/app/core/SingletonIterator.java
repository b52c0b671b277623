package app.core;

import java.util.NoSuchElementException;

/** Iterates over one element. */
public class SingletonIterator implements ElementIterator {
    public final Object element;
    public boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        // Once done, further calls throw and the element is not repeated.
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
