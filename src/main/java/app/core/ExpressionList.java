package app.core;

public class ExpressionList {
}
