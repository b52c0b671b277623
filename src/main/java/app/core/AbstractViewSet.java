package app.core;

import java.util.Iterator;

public abstract class AbstractViewSet {
    public final int kind;
    public final Object owner;

    /**
     * owner is the collection behind the set; kind is fixed for the set's life.
     */
    public AbstractViewSet(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public abstract Iterator iterator();

    public abstract boolean contains(Object o);

    public abstract boolean remove(Object o);

    public abstract int size();

    public abstract void clear();
}

