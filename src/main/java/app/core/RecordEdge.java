package app.core;

/** An outgoing edge of a record: the call it makes, whose path leads to the target node. */
public class RecordEdge {
    /**
     * Set once at construction and never replaced; nothing here rejects null.
     */
    public final Object target;

    public RecordEdge(Object target) {
        this.target = target;
    }
}
