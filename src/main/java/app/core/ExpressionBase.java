package app.core;

public class ExpressionBase {
}
