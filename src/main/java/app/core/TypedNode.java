/*
 * Node that reports opcode 58. It hands itself to visitTyped when the visitor is an ExprVisitor
 * and to visitNode otherwise, and returns the Block that getChildOfType finds with index 0.
 */
package app.core;

public class TypedNode extends NodeBase {
    public TypedNode() {
    }

    public TypedNode(TreeNode treeNode, int i) {
        super(treeNode, i);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        return visitor instanceof ExprVisitor ? (Result) ((ExprVisitor) visitor).visitTyped(this) : visitor.visitNode(this);
    }

    @Override
    public int getOpcode() {
        return 58;
    }

    public Block getBlock() {
        return getChildOfType(Block.class, 0);
    }
}
