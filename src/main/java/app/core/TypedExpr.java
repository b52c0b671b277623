package app.core;

public class TypedExpr {
}
