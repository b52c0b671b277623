/*
 * Step named SameFeatureSplit that evaluates expressions by handing them, together with its scope,
 * to the resolver of the scope's model.
 */
package app.core;

public final class SameFeatureSplitStep extends Step {
    public SameFeatureSplitStep(Context4 scope) {
        super(0);
        this.scope = scope;
    }
    @Override public final String name() { return "SameFeatureSplit"; }
    public final Context4 scope;
    @Override public final Object evaluate(Exprs string) {
        // Throws ClassCastException when the scope's model is not a GraphModel.
        return ((GraphModel) scope.model)
                .resolver.match(string, scope);
    }
}
