package app.core;

/** A step handed to a traversal: the value whose type it is to compute. */
public class TraversalStep {
    /**
     * Fixed at construction, so a step never changes which value it is for.
     */
    public final StepRef ref;

    public TraversalStep(StepRef ref) {
        this.ref = ref;
    }
}
