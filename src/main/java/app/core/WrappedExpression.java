package app.core;

public class WrappedExpression {
}
