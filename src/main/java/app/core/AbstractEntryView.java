package app.core;

/**
 * A view of one entry, giving its key and a size.
 */
public abstract class AbstractEntryView {
    public abstract Object getKey();

    public abstract int size2();
}
