package app.core;

public class SourceExpression {
}
