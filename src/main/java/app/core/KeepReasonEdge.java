package app.core;

/** Why one node of the keep-rule graph keeps another: the kind of rule or reference. */
public class KeepReasonEdge {
    public final RuleKind kind;

    public KeepReasonEdge(RuleKind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Prints the kind in braces, for example {X} for kind X.
        return "{" + kind + "}";
    }
}
