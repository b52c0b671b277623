package app.core;

/** The rewriter that a source node hands out for its code. */
public abstract class SourceRewriter extends Rewriter {
    /**
     * Hands the context straight to Rewriter; this class adds no state.
     */
    public SourceRewriter(Context2 context) {
        super(context);
    }
}
