package app.core;

/**
 * Rewrites an expression; expressions hand their children to it when they are transformed.
 */
public interface ExprTransformer {
    Options3 transform(Options3 expression);
}
