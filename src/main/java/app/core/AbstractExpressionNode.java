package app.core;

public class AbstractExpressionNode {
}
