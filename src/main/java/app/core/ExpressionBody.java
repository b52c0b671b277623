package app.core;

/**
 * A body made of a single expression.
 */
public class ExpressionBody extends Body {
    public Options3 expression;

    public ExpressionBody(Options3 expression) {
        // The expression is kept as given.
        this.expression = expression;
    }
}
