package app.core;

/**
 * An expression with no type constraint on it; merging with it keeps the other side.
 */
public abstract class UnconstrainedExpr extends ExprNode {
}
