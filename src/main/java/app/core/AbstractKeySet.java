package app.core;

/**
 * A key set view whose iteration goes through a MapIterator.
 */
public abstract class AbstractKeySet {
    public abstract MapIterator iterator();

    public abstract boolean contains(Object key);

    public abstract boolean remove(Object key);

    public abstract int size();

    public abstract void clear();
}
