package app.core;

/** A parse-tree node made for one rule, with its parent and the state it was entered in. */
public abstract class AbstractExpressionNode {
    public final TreeNode parent;
    public final int invokingState;

    public AbstractExpressionNode(TreeNode parent, int invokingState) {
        this.parent = parent;
        this.invokingState = invokingState;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int getKind();
}

