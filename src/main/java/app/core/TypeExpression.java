/*
 * An expression node made of two operand expressions joined by an operator, with a nullable flag
 * that describe uses only for operator code 30. describe prints that code as an index,
 * left?[right] when nullable and left[right] otherwise, and prints any other operator as
 * parenthesised infix, for example (a + b). transform builds a new node from the transformed
 * operands and copies this node's remaining details and its location onto it.
 */
package app.core;

public class TypeExpression extends Options3 {

    public Options3 left;
    public final Operator operator;
    public Options3 right;
    public boolean nullable = false;

    public TypeExpression(Options3 left, Operator operator, Options3 right, boolean nullable) {
        this.left = left;
        this.operator = operator;
        this.right = right;
        this.nullable = nullable;
    }

    /**
     * Leaves nullable at its field default of false.
     */
    public TypeExpression(Options3 left, Operator operator, Options3 right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    @Override
    public void accept(NodeHandler visitor) {
        visitor.handle(this);
    }

    @Override
    public void accept(ScriptVisitor visitor) {
        visitor.visitBinaryExpression(this);
    }

    public void setLeft(Options3 left) {
        this.left = left;
    }

    public void setRight(Options3 right) {
        this.right = right;
    }

    @Override
    public String describe() {
        if (operator.code == 30) {
            return left.describe() + (nullable ? "?" : "") + "[" + right.describe() + "]";
        } else {
            return TextUtil.newBuilder("(").append(left.describe()).append(" ").append(operator.symbol).append(" ").append(right.describe()).append(")").toString();
        }
    }

    @Override
    public Options3 transform(ExprTransformer visitor) {
        // Both children go through the transformer, but the operator and the nullable flag are copied
        // as they are.
        TypeExpression copy = new TypeExpression(visitor.transform(left), operator, visitor.transform(right), nullable);
        // This constructor assigns only the operands, operator and flag, so everything else the
        // copy shares with this node comes from these two calls.
        copy.copyFrom(this);
        copy.copyLocation(this);
        return copy;
    }

    @Override
    public String toString() {
        // Joins the operands and the operator with no spaces after the inherited text, unlike
        // describe.
        return super.toString() + "[" + left + operator + right + "]";
    }
}
