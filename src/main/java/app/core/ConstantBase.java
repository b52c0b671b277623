package app.core;

/**
 * A constant reached through accept; typeCode tells the kinds apart.
 */
public abstract class ConstantBase {
    public final TreeNode treeNode;
    public final int i;

    public ConstantBase(TreeNode treeNode, int i) {
        this.treeNode = treeNode;
        this.i = i;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int typeCode();
}
