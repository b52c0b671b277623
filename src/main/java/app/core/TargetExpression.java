package app.core;

public class TargetExpression {
}
