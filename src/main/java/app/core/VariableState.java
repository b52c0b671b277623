package app.core;

/**
 * What is known about a variable's assignments at a point of the flow. A first assignment makes
 * an uninitialized variable final; any further one makes it an ordinary variable. Ambiguous means
 * the branches that meet there disagree.
 */
public enum VariableState {
    is_uninitialized(false),
    is_final(true),
    is_var(false),
    is_ambiguous(false);

    /**
     * Only is_final reports true.
     */
    private final boolean isFinal;

    VariableState(boolean isFinal) {
        this.isFinal = isFinal;
    }

    /** The state after one more assignment. */
    public VariableState getNext() {
        // For example, uninitialized becomes final and final becomes var; var and ambiguous both
        // become var.
        return this == is_uninitialized ? is_final : is_var;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
