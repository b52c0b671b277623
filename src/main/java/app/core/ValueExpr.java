package app.core;

/**
 * An expression that stands for a value.
 */
public abstract class ValueExpr extends Expr {
}
