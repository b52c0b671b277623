package app.core;

/**
 * Values are reached through an IndexedIterator; contains takes one token at a time.
 */
public abstract class AbstractValueCollection implements ValueView {
    public abstract IndexedIterator indexedIterator();

    public abstract boolean contains(Object token);

    public abstract int size();

    public abstract void clear();
}

