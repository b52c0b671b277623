package app.core;

public class CompareExpr extends Expression {
}
