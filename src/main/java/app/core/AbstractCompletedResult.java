/*
 * A step that is always terminal: applying it returns evaluate on the same context and both
 * rewriters, and self() returns this.
 */
package app.core;

public abstract class AbstractCompletedResult extends AbstractConditionalStep {
    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public StepBase applyTo(Context4 context, Rewriter rewriter, Rewriter rewriter2) {
        return evaluate(context, rewriter, rewriter2);
    }

    @Override
    public final AbstractCompletedResult self() {
        return this;
    }
}
