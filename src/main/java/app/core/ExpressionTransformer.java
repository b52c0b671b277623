package app.core;

public class ExpressionTransformer {
}
