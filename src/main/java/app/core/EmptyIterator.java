package app.core;

import java.util.NoSuchElementException;

/** The iterator of an empty collection: it has no next element and nothing to remove. */
public enum EmptyIterator implements ElementIterator {
    INSTANCE;

    public static final EmptyIterator instance = INSTANCE;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        // Always throws, since hasNext is always false.
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // IllegalStateException, as Iterator.remove specifies when next has returned no element.
        throw new IllegalStateException();
    }
}
