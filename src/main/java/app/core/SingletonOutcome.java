package app.core;

/** The outcome of an optimization that replaces a node with a single value. */
public class SingletonOutcome extends Outcome {
    public final StackValue replacement;

    public SingletonOutcome(StackValue replacement) {
        // Holds only the replacement value; nothing else about the outcome is recorded.
        this.replacement = replacement;
    }
}
