package app.core;

/**
 * The body of a declaration that is a single value expression.
 */
public class ValueBody extends Body {
    /**
     * Not final, so the expression can be replaced after construction.
     */
    public Options3 expression;

    public ValueBody(Options3 expression) {
        this.expression = expression;
    }
}
