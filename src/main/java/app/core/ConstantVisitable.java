/*
 * A constant tree node with type code 104 that routes visitors: a NodeVisitor2 gets visitConstant,
 * and any other visitor gets visitThird.
 */
package app.core;

public class ConstantVisitable extends ConstantBase {
    public ConstantVisitable(TreeNode treeNode, int i) {
        super(treeNode, i);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        return visitor instanceof NodeVisitor2
                ? (Result) ((NodeVisitor2) visitor).visitConstant(this)
                : visitor.visitThird(this);
    }

    @Override
    public int typeCode() {
        return 104;
    }
}
