package app.core;

public final class IteratorDefaults {
    /**
     * The same object as EmptyIterator.INSTANCE, not a separate instance.
     */
    public static final EmptyIterator EMPTY = EmptyIterator.INSTANCE;
}
