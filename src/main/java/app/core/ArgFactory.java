package app.core;

public class ArgFactory {
    /** The subscript operator "[" (token kind 30), for a subscript expression rebuilt around a stored index. */
    public static final Operator ANY_OP = new Operator(30, "[", 30, 30, 30, 0);
}
