package app.core;

/** The arguments of a method call, in the order they are written. */
public class ArgumentListExpression extends TupleExpression {
    public ArgumentListExpression(Expression... expressions) {
        // Keeps the expressions in the order passed.
        super(expressions);
    }
}
