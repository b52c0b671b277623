package app.core;

public class LiteralExpr {
}
