package app.core;

import java.util.Collection;

public abstract class AbstractIntSet {
    public abstract IntIterator iterator();

    public abstract boolean add(int k);

    public abstract boolean addAll(Collection c);

    public abstract boolean addAllFrom(IntCollection iterator);

    public abstract boolean contains(int k);

    public abstract boolean isEmpty();

    public abstract boolean remove(int k);

    public abstract int size();

    public abstract void clear();
}

