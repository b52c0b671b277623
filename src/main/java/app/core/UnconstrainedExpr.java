package app.core;

public class UnconstrainedExpr {
}
