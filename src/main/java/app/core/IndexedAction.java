package app.core;

/**
 * A position-dependent lexer action fixed to an offset in the token, so that it can run after the
 * token has been matched.
 */
public final class IndexedAction implements ActionNode {
    /**
     * Where in the token the wrapped action belongs.
     */
    public final int offset;
    public final ActionNode node;

    public IndexedAction(int offset, ActionNode node) {
        this.offset = offset;
        this.node = node;
    }

    @Override
    public void execute(RecognizerRef lexer) {
        // Delegates directly; this wrapper does not move the input to offset itself.
        node.execute(lexer);
    }

    /** The offset already fixes where the action runs. */
    @Override
    public boolean isPositionDependent() {
        return true;
    }
}
