package app.core;

/**
 * Walks the code of a class: method and constructor calls, blocks and variables. Each node's parts
 * are visited in turn unless a subclass says otherwise; nothing is rewritten.
 */
public abstract class CodeVisitorBase extends ExpressionVisitor {
    public Interpreter tracker;

    @Override
    public Interpreter getTracker() {
        return tracker;
    }

    /** Visits the expression and gives it back as it is. */
    @Override
    public Expression transform(Expression expression) {
        // A null expression is skipped and returned as null.
        if (expression != null) {
            expression.visit(this);
        }
        return expression;
    }

    /**
     * Does nothing, so plain source nodes are not descended into.
     */
    @Override
    public void visitNode(SourceNode node) {
    }

    /** Visits the receiver, the method and the arguments of the call. */
    public void visitMethodCall(MethodCallExpression call) {
        // Order is receiver, method, arguments; none may be null here, unlike in transform.
        call.objectExpression.visit(this);
        call.method.visit(this);
        call.arguments.visit(this);
    }

    /** Visits the arguments of the constructor call. */
    public void visitConstructorCall(ConstructorCallExpr call) {
        call.arguments.visit(this);
    }

    /** Visits the code of the block. */
    public void visitBlock(BlockExpr block) {
        block.code.visit(this);
    }

    /** A variable has no parts to visit. */
    public void visitVariable(Condition variable) {
    }
}
