package app.core;

/**
 * Visits the expressions of a script. By default a node's children are visited in turn; a leaf
 * has nothing more to visit.
 */
public abstract class ExpressionVisitor {
    public abstract Interpreter getTracker();

    public abstract Expression transform(Expression expression);

    public abstract void visitNode(SourceNode node);

    /** Visits a class: each field's initial expression is replaced by what transform gives. */
    public void visitClass(Key2 node) {
        for (MemberInfo field : node.getFields()) {
            // Fields with no initial expression are skipped. The others are replaced in place by
            // whatever transform gives.
            if (field.initialExpression != null) {
                field.initialExpression = transform(field.initialExpression);
            }
        }
    }

    public void visitParenthesized(ParenthesizedExpression expression) {
        // The visitor goes to the inner expression's visit; the parentheses add no step of their
        // own.
        expression.inner.visit(this);
    }

    public void visitTypeReference(TypeReference reference) {
    }

    /** The result of visiting an expression node; a visitor that does not handle it gives null. */
    public Object visitExpressionNode(ExpressionNode4 node) {
        // A null result means this visitor does not handle the node.
        return null;
    }
}
