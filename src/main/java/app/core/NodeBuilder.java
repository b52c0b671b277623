package app.core;

/** Collects a node's parts; snapshot builds the node from the parts set so far. */
public abstract class NodeBuilder<T, U> {
    public Object owner;
    public String name;
    public Object type;
    public int flags;
    public Object ref;

    public abstract T snapshot();

    public abstract NodeBuilder self();

    /**
     * Same as snapshot: builds the node from whatever parts are set so far.
     */
    public T value() {
        return snapshot();
    }
}
