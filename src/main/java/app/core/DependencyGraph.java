package app.core;

import java.util.function.Consumer;

/** A graph that a traversal walks; the owner is the object it was built for, if any. */
public abstract class DependencyGraph {
    /**
     * Fixed at construction; may be null.
     */
    public final Object owner;
    /** The graph's nodes by key. */
    public final DependencyStore store = new DependencyStore();

    public DependencyGraph(Object owner) {
        this.owner = owner;
    }

    public abstract void traverse(Consumer action, AppContext appContext);
}
