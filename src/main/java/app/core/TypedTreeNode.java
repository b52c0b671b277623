package app.core;

/**
 * A parse tree node for a rule node told apart by its tag.
 */
public abstract class TypedTreeNode extends TreeNode {
    public TypedTreeNode(TreeNode parent, int state) {
        super(parent, state);
    }

    /**
     * The wildcard lets a visitor of any subtype of Result be passed.
     */
    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    /**
     * The tag that tells this node's rule apart from other rules.
     */
    public abstract int getTag();
}
