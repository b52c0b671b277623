package app.core;

/**
 * Creates references of a type and flushes what it tracked; the mode is fixed by the subclass.
 */
public abstract class BaseTracker {
    public final int mode;

    /**
     * The mode is fixed at construction and cannot change afterward.
     */
    public BaseTracker(int mode) {
        this.mode = mode;
    }

    public abstract Result create(TypeDesc type, Source elements);

    public abstract void flush();
}
