package app.core;

public class ArgFactory {
    /** The subscript operator "[" (token kind 30), for a subscript expression rebuilt around a stored index. */
    public static final Operator ANY_OP = new Operator(30, "[", 30, 30, 30, 0);

    /** The argument list of the expressions, in order. */
    public static ArgList argsOf(Options3... arguments) {
        // Arguments keep the order given; with none, the list is empty.
        return new ArgList(arguments);
    }

    /** A constant of the value, typed by its own class (a boxed number stays boxed). */
    public static Literal literal(Object value) {
        // Every literal made here passes false.
        return new Literal(value, false);
    }
}
