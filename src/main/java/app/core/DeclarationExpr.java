package app.core;

/** A declaration: the declared type on the left, the initial value on the right. */
public class DeclarationExpr extends TypeExpression {
    /**
     * The operator sits between the declared type and the initial value, in TypeExpression's
     * order.
     */
    public DeclarationExpr(Options3 left, Operator operator, Options3 right) {
        super(left, operator, right);
    }
}
