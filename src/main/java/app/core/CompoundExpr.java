package app.core;

public class CompoundExpr extends Expr {
}
