package app.core;

/**
 * An if statement of a script: the condition, the statement run when it holds and the one run
 * otherwise (an empty statement when there is no else).
 */
public class IfElseStatement extends Statement {
    public final PositionedVisitor condition;
    public final Statement ifBlock;
    /**
     * Never read as absent: a missing else is an empty statement.
     */
    public final Statement elseBlock;

    public IfElseStatement(PositionedVisitor condition, Statement ifBlock, Statement elseBlock) {
        this.condition = condition;
        this.ifBlock = ifBlock;
        this.elseBlock = elseBlock;
    }

    @Override
    public void visitUnsupported(NodeHandler visitor) {
        // The overload of visit is chosen by the static type IfElseStatement.
        visitor.visit(this);
    }
}
