package app.core;

/**
 * A node with its data and its index among its siblings; subclasses name their kind and how a
 * visitor sees them.
 */
public abstract class BaseDispatchingNode {
    public final NodeData data;
    /**
     * Not final, unlike data, so it can be reassigned after construction.
     */
    public int siblingIndex;

    public BaseDispatchingNode(NodeData data, int siblingIndex) {
        this.data = data;
        this.siblingIndex = siblingIndex;
    }

    public abstract <Result> Result acceptVisitor(ResultVisitor<? extends Result> visitor);

    public abstract int kind();
}
