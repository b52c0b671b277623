package app.core;

public class EmittingVisitor extends ExprVisitor {
}
