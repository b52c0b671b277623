package app.core;

public class ExprFunction {
}
