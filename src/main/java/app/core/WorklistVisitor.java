package app.core;

/**
 * Visits the methods of a processing wave: kind 8 has propagator process each method made by a
 * pass; any other kind only marks them seen (their bindings processed).
 */
public class WorklistVisitor {
    public final Propagator propagator;
    public final Worklist worklist;
    public final int kind;

    public WorklistVisitor(Propagator propagator, Worklist worklist, int kind) {
        this.propagator = propagator;
        this.worklist = worklist;
        this.kind = kind;
    }

    public void visit(Node3 method, MethodProcessingContext processing) {
        // Kind 8 without a propagator falls through to marking the binding processed.
        if (kind == 8 && propagator != null) {
            propagator.process(method, worklist, processing);
        } else if (method.binding instanceof Binding) {
            ((Binding) method.binding).processed = true;
        }
    }
}
