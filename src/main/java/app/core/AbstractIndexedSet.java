package app.core;

/**
 * A set of keys whose operations are all left to subclasses.
 */
public abstract class AbstractIndexedSet {
    // KeySetView2: super()
    public abstract IndexedIterator keyIterator();

    public abstract boolean contains(Object key);

    public abstract boolean remove(Object key);

    public abstract int size();

    public abstract void clear();
}
