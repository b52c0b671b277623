package app.core;

/** Two operands joined by an operator token: a + b, a == b, or an assignment a = b. */
public class BinaryExpression extends Expression {
    public Expression left;
    public final Operator operator;
    public Expression right;

    public BinaryExpression(Expression left, Operator operator, Expression right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    /** Both operands are transformed; the operator token is shared with the copy. */
    @Override
    public Expression transform(ExpressionTransformer transformer) {
        // A new node is always built, and this node's fields are not reassigned.
        return new BinaryExpression(transformer.transform(left), operator, transformer.transform(right));
    }
}
