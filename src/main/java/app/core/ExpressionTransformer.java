package app.core;

/**
 * Rewrites the expressions of a script while it visits its code; each expression rebuilds itself
 * from its transformed children.
 */
public abstract class ExpressionTransformer extends BaseCodeVisitor implements ExprTransformer {
    public Expression transform(Expression expression) {
        // Null gives null; otherwise the expression rebuilds itself through this transformer.
        return expression == null ? null : expression.transform(this);
    }

    /** The source unit whose code is transformed. */
    public abstract Interpreter getContext();

    /** Rewrites a script expression; by default it rebuilds itself from its rewritten children. */
    public Options3 transformSwitch(Options3 expression) {
        return expression == null ? null : expression.transform(this);
    }

    @Override
    public Options3 transform(Options3 expression) {
        // Both transform overloads for Options3 go through transformSwitch, so overriding it
        // changes them both.
        return transformSwitch(expression);
    }
}
