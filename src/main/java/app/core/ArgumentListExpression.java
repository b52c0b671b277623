package app.core;

public class ArgumentListExpression {
}
