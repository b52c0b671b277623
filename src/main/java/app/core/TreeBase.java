package app.core;

/**
 * A rule node with labelled alternatives: each alternative's node copies the base node it
 * replaces.
 */
public abstract class TreeBase extends TreeNode {
    public TreeBase() {
    }

    public TreeBase(TreeNode parent, int state) {
        super(parent, state);
    }

    public void copyFrom(TreeBase node) {
        // The parameter is narrowed to TreeBase, so an alternative copies only from a base node.
        super.copyFrom(node);
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);
}
