package app.core;

/**
 * A tree node with a tag; a wrapper forwards to the node it was given as delegate.
 */
public abstract class BaseVisitable {
    public TreeNode node;
    public int tag;
    public BaseVisitable delegate;

    /**
     * Leaves the node null and the tag 0.
     */
    public BaseVisitable() {
    }

    public BaseVisitable(TreeNode node, int tag) {
        this.node = node;
        this.tag = tag;
    }

    /**
     * Replaces any earlier delegate; null leaves nothing to forward to.
     */
    public void setDelegate(BaseVisitable delegate) {
        this.delegate = delegate;
    }

    public int getTag() {
        return tag;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);
}
