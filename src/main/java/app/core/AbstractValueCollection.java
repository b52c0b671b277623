package app.core;

public abstract class AbstractValueCollection {
    public abstract IndexedIterator indexedIterator();

    public abstract boolean contains(Object token);

    public abstract int size();

    public abstract void clear();
}

