package app.core;

/** A table of edges that answers, for a node, the node it is linked from. */
public abstract class EdgeTable {
    /** The node that key is linked from, or null. */
    public abstract Object get(Object key);
}
