package app.core;

public class ConstantExpression {
}
