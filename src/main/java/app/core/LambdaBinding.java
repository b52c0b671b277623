package app.core;

/** Why a member is reached: it is the implementation of a lambda made in the given binding. */
public class LambdaBinding extends Binding3 {
    public final Binding context;
    // What else is known about the reach; none of the current callers gives anything.
    public final Object detail;

    public LambdaBinding(Binding context, Object detail) {
        this.context = context;
        this.detail = detail;
    }

    @Override
    public RuleKind getType() {
        return RuleKind.ReferencedFrom;
    }

    /** The edge starts at the method that makes the lambda. */
    @Override
    public Item3 sourceNode(KeepRuleGraph graph) {
        return graph.toMethodNode((AccessCall) context.reference);
    }
}
