package app.core;

/** Builders of the expressions that generated closure methods are made of. */
public class ClosureExprs {
    /** The context the expressions of generated methods are made in. */
    public static final ExprContext defaultContext = new ExprContext();

    /** The argument list of the given expressions, in order. */
    public static ArgList args(Options3... expressions) {
        // The varargs arrive as one array and are passed on as they are.
        return ArgFactory.argsOf(expressions);
    }

    /** The constant value, as a literal expression. */
    public static Literal constant(Object value) {
        // Delegates to ArgFactory.literal.
        return ArgFactory.literal(value);
    }
}
