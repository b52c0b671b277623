package app.core;

/** An instruction that assigns a value to a local. */
public class AssignExpr extends Expr {
}
