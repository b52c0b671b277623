package app.core;

/** What a resolution bound: the item resolved, the value its source gave, the node and the context it ran in. */
public class ResolvedBinding {
    public final ResolvedItem item;
    public final Object value;
    public final Node3 node;
    public final ResolutionContext context;

    /**
     * All four parts are fixed at construction, and none is checked for null.
     */
    public ResolvedBinding(ResolvedItem item, Object value, Node3 node, ResolutionContext context) {
        this.item = item;
        this.value = value;
        this.node = node;
        this.context = context;
    }
}
