package app.core;

/** A parse tree node under its parent, in a parser state. */
public abstract class ParseTreeNode {
    public final TreeNode parent;
    public final int state;

    public ParseTreeNode(TreeNode parent, int state) {
        this.parent = parent;
        this.state = state;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int getKind();
}
