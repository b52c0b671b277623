package app.core;

public class LocalInitExpr {
}
