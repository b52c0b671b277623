package app.core;

/** A parse tree node for one rule, made under its parent at the given invoking state. */
public abstract class SequenceNodeBase {
    public final TreeNode parent;
    public final int invokingState;

    public SequenceNodeBase(TreeNode parent, int invokingState) {
        this.parent = parent;
        this.invokingState = invokingState;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int kind();
}
