package app.core;

/** The order in which a symbol's parts are visited. */
public class VisitOrder {
    /**
     * The shared default order; the class holds no state of its own.
     */
    public static final VisitOrder DEFAULT = new VisitOrder();
}
