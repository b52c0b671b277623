package app.core;

/**
 * A configuration with a semantic context (its predicate), or one that passed through a
 * non-greedy decision (gated), or both.
 */
public class GatedConfig extends ParseConfig {
    public final ActionChain semanticContext;
    public final boolean gated;

    public GatedConfig(ActionChain semanticContext, ParseConfig source, ATNState state, PredictionContext context, boolean gated) {
        // The source, state and context go to ParseConfig; this class adds only the two fields
        // below.
        super(source, state, context);
        this.semanticContext = semanticContext;
        this.gated = gated;
    }

    @Override
    public ActionChain getSemanticContext() {
        return semanticContext;
    }

    @Override
    public boolean isGated() {
        return gated;
    }
}
