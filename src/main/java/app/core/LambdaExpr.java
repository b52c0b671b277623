package app.core;

public class LambdaExpr {
}
