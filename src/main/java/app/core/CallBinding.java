package app.core;

/** Why a member is reached: a method handle to it is referenced from the method of the given binding. */
public class CallBinding extends Binding3 {
    public final Binding context;
    // What else is known about the reference; none of the current callers gives anything.
    public final Object detail;

    public CallBinding(Binding context, Object detail) {
        this.context = context;
        this.detail = detail;
    }

    /**
     * The same kind for every instance, whatever the context or detail.
     */
    @Override
    public RuleKind getType() {
        return RuleKind.ReferencedFrom;
    }

    /** The edge starts at the method that refers to the handle (or makes the lambda). */
    @Override
    public Item3 sourceNode(KeepRuleGraph graph) {
        // context.reference must be an AccessCall; any other value fails the cast.
        return graph.toMethodNode((AccessCall) context.reference);
    }
}
