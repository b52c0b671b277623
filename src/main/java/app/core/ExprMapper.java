package app.core;

/**
 * Maps an expression to another.
 */
public interface ExprMapper {
    /**
     * Gives the expression that stands in place of the one passed.
     */
    Expression map(Expression expression);
}
