package app.core;

public abstract class AbstractTableSet {
    /**
     * Iteration yields a TableIterator, and contains and remove take any Object.
     */
    public abstract TableIterator iterator();

    public abstract boolean contains(Object object);

    public abstract boolean remove(Object object);

    public abstract int size();

    public abstract void clear();
}
