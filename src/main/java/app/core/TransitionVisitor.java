package app.core;

/**
 * Visits the transition edges of the IR with their bindings.
 */
public interface TransitionVisitor {
    /**
     * Returns nothing, so any result must be gathered inside the visitor.
     */
    void visit(ViewTransitionEdge edge, Bindings bindings);
}
