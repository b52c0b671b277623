package app.core;

public class BaseExpression {
}
