package app.core;

/**
 * A while loop: the condition tested before each pass, and the body.
 */
public class WhileStatement extends Statement {
    public final PositionedVisitor condition;
    public final Statement body;

    public WhileStatement(PositionedVisitor condition, Statement body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public void visitUnsupported(NodeHandler visitor) {
        // Hands the whole loop to the handler; condition and body are not visited here.
        visitor.visit(this);
    }
}
