package app.core;

import java.util.AbstractList;

/**
 * Unmodifiable list whose size comes from getSize.
 */
public abstract class ReadOnlyList<E> extends AbstractList<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        // Final, so subclasses give the size only through getSize. AbstractList rejects add and
        // set unless they are overridden.
        return getSize();
    }
}
