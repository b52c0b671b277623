package app.core;

public class TypeExpr {
}
