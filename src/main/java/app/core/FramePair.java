package app.core;

/**
 * The locals and the stack that a frame builder produced.
 */
public class FramePair {
    /** Stands for a stack that has not been given its own container yet. */
    public static final EmptyStack EMPTY_STACK = new EmptyStack();

    public final Object first;
    public final Object second;

    /**
     * Neither part is copied; both are kept as given.
     */
    public FramePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
