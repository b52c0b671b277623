package app.core;

/** What a traversal step answers: go on to the next element, or stop here. */
public final class TraversalResult {
    public static final TraversalResult CONTINUE = new TraversalResult(true);
    public static final TraversalResult BREAK = new TraversalResult(false);

    public final boolean shouldContinue;

    /**
     * The constructor is private, so CONTINUE and BREAK are the only instances and results can be
     * compared with ==.
     */
    private TraversalResult(boolean shouldContinue) {
        this.shouldContinue = shouldContinue;
    }

    /** CONTINUE when shouldContinue holds, else BREAK. */
    public static TraversalResult of(boolean shouldContinue) {
        return shouldContinue ? CONTINUE : BREAK;
    }
}
