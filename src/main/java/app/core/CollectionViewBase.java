package app.core;

import java.util.AbstractCollection;

/**
 * Subclasses supply iterator and size, while kind and owner are only stored here.
 */
public abstract class CollectionViewBase extends AbstractCollection {
    public final int kind;
    public final Object owner;

    public CollectionViewBase(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
