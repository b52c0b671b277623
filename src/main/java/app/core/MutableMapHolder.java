package app.core;

/** A tree node at an index in its parent, visited by result visitors. */
public abstract class MutableMapHolder {
    public final TreeNode node;
    /**
     * The position of node within its parent.
     */
    public final int index;

    public MutableMapHolder(TreeNode node, int index) {
        this.node = node;
        this.index = index;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int visitorKind();
}
