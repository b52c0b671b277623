package app.core;

/**
 * Rewrites the expressions of a script; each expression rebuilds itself from its transformed
 * children.
 */
public abstract class ExpressionTransformer {
    public Expression transform(Expression expression) {
        return expression == null ? null : expression.transform(this);
    }
}
