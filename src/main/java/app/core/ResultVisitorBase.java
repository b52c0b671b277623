package app.core;

/** A parse tree node for one rule, made under its parent at the given invoking state. */
public abstract class ResultVisitorBase {
    public final TreeNode parent;
    /**
     * The state the parser was in when it entered this rule under parent.
     */
    public final int invokingState;

    public ResultVisitorBase(TreeNode parent, int invokingState) {
        this.parent = parent;
        this.invokingState = invokingState;
    }

    public abstract int getIndex();

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);
}
