package app.core;

/** An operator before its operand, like ++i. */
public class PrefixExpr {
    public final ExprNode expression;

    public PrefixExpr(ExprNode expression) {
        this.expression = expression;
    }
}
