package app.core;

/** A source of ordering, read from its table. */
public class OrderSource {
    /**
     * Null until something sets it.
     */
    public OrderTable table;
}
