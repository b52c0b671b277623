package app.core;

/** Visits the type nodes of a parsed declaration, one method per kind of node. */
public interface NodeTypeVisitor {
    /**
     * This is the only node kind here, so an implementation has just this one method.
     */
    void visitPointer(PointerType type);
}
