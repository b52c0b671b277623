package app.core;

/**
 * A parse-tree node that stands for another: it is built from the node it wraps, or takes over
 * the position and children of a node of the same rule.
 */
public class NodeWrapper extends NodeBase {
    /** The syntax node wrapped, when built from one. */
    public SyntaxNode info;

    /**
     * Leaves info null; setDelegate can then take over another node.
     */
    public NodeWrapper() {
    }

    public NodeWrapper(SyntaxNode info) {
        this.info = info;
    }

    /** Takes over the position and children of other. */
    public void setDelegate(NodeWrapper other) {
        copyFrom(other);
    }

    public NodeWrapper self() {
        // Returns this with the subclass type, so calls can be chained.
        return this;
    }
}
