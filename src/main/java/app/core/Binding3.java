package app.core;

/** Why a node of the keep graph was kept: the kind of edge, and the node it comes from. */
public abstract class Binding3 {
    public abstract RuleKind getType();

    public abstract Item3 sourceNode(KeepRuleGraph graph);

    /** Kept because the method of node refers to it. */
    public static Binding3 forNode(Node3 node) {
        return new MethodReason(node);
    }

    public static Binding3 of(Node3 node) {
        // Same as forNode.
        return forNode(node);
    }

    /** A reference from the code of a method: the edge starts at that method's node. */
    public static final class MethodReason extends Binding3 {
        public final Node3 method;

        public MethodReason(Node3 method) {
            this.method = method;
        }

        @Override
        public RuleKind getType() {
            return RuleKind.ReferencedFrom;
        }

        @Override
        public Item3 sourceNode(KeepRuleGraph graph) {
            // Requires method.definition to be a Binding whose reference is an AccessCall;
            // otherwise the casts throw ClassCastException.
            return graph.toMethodNode((AccessCall) ((Binding) method.definition).reference);
        }
    }
}
