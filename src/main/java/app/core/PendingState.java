package app.core;

/** What a builder has yet to apply; it continues the state before it, or none. */
public class PendingState {
    public final PendingState previous;

    /**
     * previous is null for the first state of a chain.
     */
    public PendingState(PendingState previous) {
        this.previous = previous;
    }
}
