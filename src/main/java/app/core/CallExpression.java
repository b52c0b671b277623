package app.core;

public class CallExpression {
}
