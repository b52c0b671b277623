package app.core;

/**
 * Resolves a type expression to the step that stands for it.
 */
public interface ExprResolver {
    /**
     * Tells whether resolve applies to this type expression.
     */
    boolean canResolve(Expr type);

    StepRef resolve(Expr type);
}
