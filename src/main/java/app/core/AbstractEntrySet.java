package app.core;

public abstract class AbstractEntrySet {
    // HashEntrySet: super()
    public abstract IndexedIterator iterator();

    public abstract boolean contains(Object entryObj);

    public abstract boolean remove(Object entryObj);

    public abstract int size();

    public abstract void clear();
}
