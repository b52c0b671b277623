package app.core;

public class ConstExpr extends Expr {
}
