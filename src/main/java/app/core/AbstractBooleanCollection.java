package app.core;

import java.util.Collection;

public abstract class AbstractBooleanCollection {
    public abstract BooleanIterator iterator();

    public abstract Object[] toArray();

    public abstract boolean addAll(Collection collection);

    public abstract boolean contains(boolean value);

    public abstract boolean removeAll(Collection collection);

    public abstract boolean retainAll(Collection collection);

    public abstract int size();

    public abstract void clear();
}
