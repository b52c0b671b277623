package app.core;

public class MethodCallExpression {
}
