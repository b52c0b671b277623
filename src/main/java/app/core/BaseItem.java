package app.core;

/**
 * An item of a tree at a given depth; subclasses name their kind and how a visitor sees them.
 */
public abstract class BaseItem {
    public final TreeNode node;
    /**
     * Fixed at construction.
     */
    public final int depth;

    public BaseItem(TreeNode node, int depth) {
        this.node = node;
        this.depth = depth;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int getKind();
}
