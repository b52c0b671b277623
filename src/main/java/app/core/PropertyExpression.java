package app.core;

public class PropertyExpression {
}
