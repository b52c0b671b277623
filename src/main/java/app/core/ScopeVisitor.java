package app.core;

/** Visits the members of a scope. */
public interface ScopeVisitor {
    /**
     * The only method, so a lambda can serve as a visitor.
     */
    void visitMember(Node3 member);
}
