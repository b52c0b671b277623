package app.core;

/** A declaration: the declared type on the left, the initial value on the right. */
public class DeclarationExpr extends TypeExpression {
    public DeclarationExpr(TypeNode left, Operator operator, TypeNode right) {
        super(left, operator, right);
    }
}
