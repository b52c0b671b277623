package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A switch statement: the expression switched on, its case statements in order, and the default
 * branch (an empty statement when there is none).
 */
public class SwitchStatement extends Statement {
    public final PositionedVisitor expression;
    /**
     * Starts empty and is filled after construction, in case order.
     */
    public final List<Statement> caseStatements = new ArrayList<>();
    public final Statement defaultStatement;

    /**
     * The default is stored as given; no empty statement is made here for null.
     */
    public SwitchStatement(PositionedVisitor expression, Statement defaultStatement) {
        this.expression = expression;
        this.defaultStatement = defaultStatement;
    }

    @Override
    public void visitUnsupported(NodeHandler visitor) {
        visitor.visit(this);
    }
}
