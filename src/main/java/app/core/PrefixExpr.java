package app.core;

public class PrefixExpr {
}
