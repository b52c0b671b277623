package app.core;

/** A parse tree node with an index among its siblings, visited through accept. */
public abstract class ResultVisitorBase {
    public final TreeNode node;
    public final int position;

    public ResultVisitorBase(TreeNode node, int position) {
        this.node = node;
        this.position = position;
    }

    public abstract int getIndex();

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);
}
