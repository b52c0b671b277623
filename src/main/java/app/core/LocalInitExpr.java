package app.core;

/** An expression that initializes a local. */
public abstract class LocalInitExpr extends Expr {
}
