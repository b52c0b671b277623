/*
 * A tree node of kind 30 that routes visitors. An ExpressionVisitor gets its own
 * visitExpressionNode call, and any other visitor falls back to visitThird.
 */
package app.core;

public class ExpressionNode4
extends BaseNode {
    public ExpressionNode4(TreeNode treeNode, int n) {
        super(treeNode, n);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof ExpressionVisitor) {
            ExpressionVisitor expressionVisitor = (ExpressionVisitor)visitor;
            return (Result) expressionVisitor.visitExpressionNode(this);
        }
        return visitor.visitThird(this);
    }

    @Override
    public int getKind() {
        return 30;
    }
}
