package app.core;

/**
 * A lookup made for a node and its arguments; result takes the expressions that the filter let
 * through. A request posted to the main thread carries its wrapper, host, source, extra and
 * callback instead.
 */
public class PendingRequest extends Base {
    /**
     * The constructor fills only node, args and mode; result and the fields for posted requests
     * start null.
     */
    public Node3 node;
    public Args args;
    public ResolutionMode mode;
    public Exprs result;
    /**
     * These five fields are used only by requests posted to the main thread.
     */
    public Wrapper6 wrapper;
    public Object host;
    public Object source;
    public Object extra;
    public Object callback;

    public PendingRequest(Node3 node, Args args, ResolutionMode mode) {
        super(node);
        this.node = node;
        this.args = args;
        this.mode = mode;
    }
}
