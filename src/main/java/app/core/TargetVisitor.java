package app.core;

/** Visits the type an access targets. */
public interface TargetVisitor {
    void visit(AccessKind target);
}
