package app.core;

/** The relation of a graph node to a handler; it is resolved once the handler is bound. */
public class Relation {
    public final GraphNode owner;
    /**
     * False until set from outside; nothing in this class sets it.
     */
    public boolean resolved;

    public Relation(GraphNode owner) {
        this.owner = owner;
    }

    public boolean isResolved() {
        return resolved;
    }
}
