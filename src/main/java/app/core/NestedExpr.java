package app.core;

public class NestedExpr {
}
