package app.core;

import java.util.List;

/** What the model knows of a node: its dependencies and its outgoing edges. */
public abstract class Record {
    /**
     * Whether the node is resolved; each subclass decides what that takes.
     */
    public abstract boolean isResolved();

    public abstract DependencyInfo getDependencies();

    public abstract List<RecordEdge> getEdges();
}
