package app.core;

public abstract class ContextNode {
    public final TreeNode wrapped;
    public final int kind;

    public ContextNode(TreeNode wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    public abstract <Result> Result accept(NodeVisitor<? extends Result> visitor);

    /**
     * getKind is abstract and separate from the kind field set at construction.
     */
    public abstract int getKind();
}
