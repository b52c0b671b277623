package app.core;

/** Receives each state of a transition table with the target it leads to. */
public interface StateConsumer {
    /**
     * Called with each state and the block it leads to.
     */
    void accept(AccessModeHandle state, Block target);
}
