package app.core;

import java.util.Iterator;

/** An iterable whose subclasses say only how to iterate. */
public abstract class IterableBase extends ChainedIterable2 {
    /**
     * Declared abstract again, so every subclass must supply its own iterator.
     */
    @Override
    public abstract Iterator iterator();
}
