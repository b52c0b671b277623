/*
 * An iterator that yields value exactly once, including when it is null.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {

    public boolean done;
    public final Object value;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            // A second call fails as the Iterator contract requires, rather than repeating the
            // value.
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.value;
    }

}
