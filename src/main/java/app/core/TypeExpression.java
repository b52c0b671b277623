package app.core;

public class TypeExpression extends TypeNode {

    public TypeNode left;
    public final Operator operator;
    public TypeNode right;
    public boolean nullable = false;

    public TypeExpression(TypeNode left, Operator operator, TypeNode right, boolean nullable) {
        this.left = left;
        this.operator = operator;
        this.right = right;
        this.nullable = nullable;
    }

    /**
     * With this constructor, nullable keeps its default of false.
     */
    public TypeExpression(TypeNode left, Operator operator, TypeNode right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    @Override
    public void accept(NodeHandler visitor) {
        visitor.handle(this);
    }

    public void setLeft(TypeNode left) {
        this.left = left;
    }

    public void setRight(TypeNode right) {
        this.right = right;
    }

    /**
     * Operator code 30 prints as an index form, for example A?[B]. Every other operator prints in
     * parentheses, for example (A + B).
     */
    @Override
    public String describe() {
        if (operator.code == 30) {
            return left.describe() + (nullable ? "?" : "") + "[" + right.describe() + "]";
        } else {
            return TextUtil.newBuilder("(").append(left.describe()).append(" ").append(operator.symbol).append(" ").append(right.describe()).append(")").toString();
        }
    }

    @Override
    public TypeNode copyWith(Mutator visitor) {
        // Both children go through the mutator, but the operator and the nullable flag are copied
        // as they are.
        TypeExpression copy = new TypeExpression(visitor.transform(left), operator, visitor.transform(right), nullable);
        copy.copyFrom(this);
        copy.inheritFrom(this);
        return copy;
    }

    @Override
    public String toString() {
        return super.toString() + "[" + left + operator + right + "]";
    }
}
