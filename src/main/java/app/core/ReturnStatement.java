package app.core;

public class ReturnStatement extends Statement {
    /**
     * Hands itself to the visitor's visit overload for this type.
     */
    @Override
    public void visitUnsupported(NodeHandler visitor) {
        visitor.visit(this);
    }
}
