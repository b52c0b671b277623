package app.core;

public class TypeExpr extends BaseType {
}
