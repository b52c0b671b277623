package app.core;

/**
 * Rewrites an expression; expressions hand their children to it when they are transformed. Some
 * callers reach transform as mutate.
 */
public interface ExprTransformer {
    Options3 transform(Options3 expression);

    default Options3 mutate(Options3 expression) {
        // Same result as transform, under another name.
        return transform(expression);
    }

    default Expression map(Expression expression) {
        // The result is cast, so a transform that returns no Expression throws ClassCastException.
        return (Expression) transform(expression);
    }
}
