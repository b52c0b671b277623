package app.core;

/** A set of objects with entry iteration. */
public abstract class ObjectSetBase {
    /**
     * All behavior comes from subclasses; this class holds no state itself.
     */
    public abstract EntryIterator entryIterator();

    public abstract boolean contains(Object candidate);

    public abstract boolean remove(Object candidate);

    public abstract int size();

    public abstract void clear();
}
