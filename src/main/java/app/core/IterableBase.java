package app.core;

import java.util.Iterator;

/** An iterable whose subclasses say only how to iterate. */
public abstract class IterableBase implements Iterable {
    @Override
    public abstract Iterator iterator();
}
