package app.core;

import java.util.Comparator;

/** Orders that give sinks a stable order of their entries. */
public class SortOrders {
    /**
     * Elements must be mutually Comparable; other elements throw ClassCastException, and null
     * throws NullPointerException.
     */
    public static final Comparator ORDER = Comparator.naturalOrder();
}
