package app.core;

import java.util.AbstractSet;
import java.util.function.Consumer;

/** A set view over another collection (a map's keys and the like). */
public abstract class AbstractView extends AbstractSet {
    public final int kind;
    public final Object owner;

    /**
     * owner is the collection viewed; kind is kept for subclasses to tell the views apart.
     */
    public AbstractView(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public abstract boolean contains(Object key);

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract void forEach(Consumer consumer);

    public abstract void clear();
}

