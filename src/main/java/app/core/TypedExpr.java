package app.core;

/**
 * An expression that carries its own type.
 */
public abstract class TypedExpr extends Expr {
}
