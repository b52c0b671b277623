package app.core;

/**
 * Visits the expressions of a script. By default a node's children are visited in turn; a leaf
 * has nothing more to visit.
 */
public abstract class ExpressionVisitor {
    public abstract Tracker getTracker();

    public abstract Expression transform(Expression expression);

    public abstract void visitNode(SourceNode node);

    public void visitParenthesized(ParenthesizedExpression expression) {
        expression.inner.visit(this);
    }

    public void visitTypeReference(TypeReference reference) {
    }

    public void visitExpressionNode(ExpressionNode4 node) {
    }
}
