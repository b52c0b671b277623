package app.core;

import java.util.function.Consumer;

/** An entry of a task, at a location. */
public abstract class OrderedEntry {
    public final PriorityTask task;
    public final Location location;
    /** The order table the entry is listed in, once it is listed. */
    public OrderTable table;

    /**
     * task and location are fixed here. table is the only field that changes, and getTable gives
     * null until it is set.
     */
    public OrderedEntry(PriorityTask task, Location location) {
        this.task = task;
        this.location = location;
    }

    public OrderTable getTable() {
        return table;
    }

    public abstract Edge getDescriptor();

    public abstract ExprType getCursor();

    public abstract Exprs getResult();

    public abstract ResultSource getNode();

    public abstract boolean isAccessible();

    public abstract int compareDetail(OrderedEntry obj, Transformer2 transformer2);

    public abstract void accept(Consumer consumer, Consumer consumer1);

    public abstract void emit(Sink sink, Transformer2 transformer2);
}
