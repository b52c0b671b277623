package app.core;

/**
 * A value wrapping one access handle that is always constant and is left unchanged by refine,
 * simplify and normalize.
 */
public class SingleStringValue extends AbstractValue {

    public final AccessModeHandle value;

    public SingleStringValue(AccessModeHandle method) {
        value = method;
    }

    @Override
    public final ResolutionFrame bind(Context4 context, Node3 node, Counter counter, ScopeTarget scope) {
        ResolutionFrame frame = (ResolutionFrame)scope;

        // The frame is opened then closed at once, so the sink captures an empty scope.
        frame.open();
        Sink sink = frame.close();

        StackValue stackValue = new StackValue(
                counter.next(), AccessResolver.resolve(context, Qualifier.DEFAULT), sink);
        return new StringValueNode(stackValue, value);
    }

    @Override
    public final boolean isConstant(Context4 context, Node3 node) {
        return true;
    }

    @Override
    public final AbstractConditionalStep refine(Context4 context, Rewriter first, Rewriter second) {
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
    public final EvalResult simplify(Context4 context, Rewriter first, Rewriter second) {
        return this;
    }

    @Override
    public final String toString() {
        return "SingleStringValue(" + this.value + ')';
    }

    @Override
    public final SingleStringValue normalize() {
        return this;
    }

}
