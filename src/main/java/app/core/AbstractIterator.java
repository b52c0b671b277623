package app.core;

/**
 * An iterator with all three operations, including remove, left to subclasses.
 */
public abstract class AbstractIterator {
    public abstract Object next();

    public abstract boolean hasNext();

    public abstract void remove();
}
