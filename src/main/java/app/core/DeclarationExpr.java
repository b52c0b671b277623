package app.core;

public class DeclarationExpr extends TypeExpression {
}
