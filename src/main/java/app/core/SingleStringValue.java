package app.core;

/**
 * A value wrapping one access handle that is always constant and is left unchanged by evaluate,
 * substitute and normalize.
 */
public class SingleStringValue extends AbstractConditionalStep {

    public final AccessModeHandle value;

    public SingleStringValue(AccessModeHandle method) {
        value = method;
    }

    @Override
    public final Expr createExpr(Context4 context, Node3 node, Counter counter, EvalOp scope) {
        ScopeTarget frame = scope;

        // Only the local variable of the replaced value is kept; the type is the string type.
        frame.open();
        Sink sink = frame.close();

        StackValue stackValue = new StackValue(
                counter.next(), TypeResult.classType(context, Qualifier.DEFAULT), sink);
        return new StringValueNode(stackValue, value);
    }

    // Outside a numbered method body the value takes number 0 and has no local variable.
    @Override
    public final Expr buildExpr(Context4 context, Node3 node, Frame frame, ExprCache cache) {
        StackValue stackValue = new StackValue(0, TypeResult.classType(context, Qualifier.DEFAULT), Sink.DEFAULT);
        return new StringValueNode(stackValue, value);
    }

    @Override
    public final boolean test(Context4 context, Node3 node) {
        return true;
    }

    @Override
    public final AbstractConditionalStep evaluate(Context4 context, Rewriter first, Rewriter second) {
        return this;
    }

    /**
     * Equality is by identity while hashCode uses the handle, so equal handles still give unequal
     * values.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final EvalResult substitute(Context4 context, Rewriter first, Rewriter second) {
        return this;
    }

    @Override
    public final String toString() {
        return "SingleStringValue(" + this.value + ')';
    }

    public final SingleStringValue normalize() {
        return this;
    }

}
