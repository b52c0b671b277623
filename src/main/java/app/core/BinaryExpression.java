package app.core;

public class BinaryExpression {
}
