package app.core;

public class StaticGetExpr {
}
