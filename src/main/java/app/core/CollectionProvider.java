package app.core;

import java.util.Collection;

/** The collection views of a graph-like structure: its nodes and edges, and those around a node. */
public abstract class CollectionProvider {
    public abstract Collection getChildren();

    public abstract Collection getParents();

    public abstract Collection getSiblings();

    public abstract Collection getDescendants();

    public abstract Collection getRoots();

    public abstract Collection getLeaves();

    public abstract Collection getEdges();

    /**
     * getNodes makes no promise about order, while sortedNodes gives the ordered view.
     */
    public abstract Collection getNodes();

    /** The nodes in the order the structure defines for them. */
    public abstract Collection sortedNodes();
}
