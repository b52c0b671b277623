package app.core;

/** Rewrites the code bound at a node for the link context; result holds the rewritten code once done. */
public class LinkRewriter {
    public final ActionContext context;
    public final Node3 node;
    public final Object config;
    /**
     * Stays null until the rewrite sets it.
     */
    public BoundCode result;

    public LinkRewriter(ActionContext context, Node3 node, Object config) {
        this.context = context;
        this.node = node;
        this.config = config;
    }
}
