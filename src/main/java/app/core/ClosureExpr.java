package app.core;

public class ClosureExpr {
}
