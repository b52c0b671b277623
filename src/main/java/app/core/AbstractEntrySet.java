package app.core;

import java.util.AbstractSet;

/** An entry set view of a map; the collection operations that it does not declare come from AbstractSet. */
public abstract class AbstractEntrySet extends AbstractSet {
    // HashEntrySet: super()
    public abstract IndexedIterator iterator();

    public abstract boolean contains(Object entryObj);

    public abstract boolean remove(Object entryObj);

    /**
     * AbstractSet builds isEmpty, equals and hashCode on size() and iterator().
     */
    public abstract int size();

    public abstract void clear();
}
