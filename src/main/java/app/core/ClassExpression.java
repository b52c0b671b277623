package app.core;

public class ClassExpression {
}
