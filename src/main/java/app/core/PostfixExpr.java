package app.core;

/** An operator after its operand, like i++. */
public class PostfixExpr {
    public final ExprNode expression;

    public PostfixExpr(ExprNode expression) {
        this.expression = expression;
    }
}
