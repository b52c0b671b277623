package app.core;

public class ExpressionVisitor {
}
