package app.core;

/**
 * A walk over the expressions of a script. Each expression hands itself to the method for its
 * kind; a kind without a method of its own goes to visitExpression, which skips it.
 */
public interface ScriptVisitor {
    default void visitExpression(Options3 expression) {
    }

    default void visitBinaryExpression(TypeExpression expression) {
        // Falls back to visitExpression, so an implementation that overrides only that method
        // still sees binary expressions.
        visitExpression(expression);
    }
}
