package app.core;

/** An expression that stands inside an enclosing class, which resolves it. */
public class NestedExpr extends Expr {
}
