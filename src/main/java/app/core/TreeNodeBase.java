package app.core;

/**
 * A parse tree node for a rule node told apart by its kind.
 */
public abstract class TreeNodeBase extends TreeNode {
    public TreeNodeBase(TreeNode parent, int state) {
        super(parent, state);
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    /**
     * Tells rule node types apart, as getOpcode does for instructions.
     */
    public abstract int getKind();
}
