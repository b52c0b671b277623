package app.core;

public class ExpressionPrinter {
}
