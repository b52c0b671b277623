package app.core;

/** A parse-tree node made for one expression rule: its parent and the state it was entered from. */
public abstract class AbstractExpressionNode extends TreeNode {
    public AbstractExpressionNode(TreeNode parent, int invokingState) {
        // invokingState is passed up to TreeNode unchanged.
        super(parent, invokingState);
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int getKind();
}
