package app.core;

public class TupleExpression {
}
