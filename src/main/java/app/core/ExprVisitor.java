package app.core;

public class ExprVisitor {
}
