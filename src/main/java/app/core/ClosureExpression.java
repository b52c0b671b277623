package app.core;

public class ClosureExpression {
}
