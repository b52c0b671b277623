package app.core;

/**
 * A value of a rewrite step: an evaluation result that the lenses can rewrite; a conditional step
 * answers as one, other steps don't.
 */
public abstract class StepBase extends EvalResult {
    public abstract StepBase applyTo(Context4 context, Rewriter first, Rewriter second);

    /** Substituting through the two rewriters is applying this step to them. */
    @Override
    public EvalResult substitute(Context4 context, Rewriter typeRewriter, Rewriter valueRewriter) {
        // The type rewriter goes first and the value rewriter second; swapping them changes the
        // result.
        return applyTo(context, typeRewriter, valueRewriter);
    }
}
