package app.core;

public class ReferenceExpression {
}
