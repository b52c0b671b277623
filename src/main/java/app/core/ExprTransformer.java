package app.core;

public class ExprTransformer {
}
