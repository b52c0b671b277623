package app.core;

public class ExpressionFactory {
}
