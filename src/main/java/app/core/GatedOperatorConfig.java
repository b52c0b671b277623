package app.core;

/**
 * A configuration that carries lexer actions (its operator) and also a semantic context, or has
 * passed through a non-greedy decision (gated), or both.
 */
public class GatedOperatorConfig extends OperatorConfig {
    public final ActionChain semanticContext;
    public final boolean gated;

    public GatedOperatorConfig(ActionChain semanticContext, Operator operator, ParseConfig source, ATNState state, PredictionContext context, boolean gated) {
        // The operator goes to OperatorConfig; this class adds only the semantic context and the
        // gated flag.
        super(operator, source, state, context);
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
