package app.core;

public class ConstructorCallExpr {
}
