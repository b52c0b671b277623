package app.core;

/** A step of a rewrite; a conditional step answers as one, other steps don't. */
public abstract class StepBase {
    public abstract StepBase applyTo(Context4 context, Rewriter first, Rewriter second);

    public boolean isConditional() {
        return false;
    }

    public AbstractConditionalStep asConditional() {
        return null;
    }
}
