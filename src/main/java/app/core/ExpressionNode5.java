/*
 * An expression node of kind 15 whose accept calls visitNode on a NodeResultVisitor and visitThird
 * on any other visitor.
 */
package app.core;

public class ExpressionNode5 extends AbstractExpressionNode {
    public ExpressionNode5(TreeNode ruleIndex, int i) {
        super(ruleIndex, i);
    }
    @Override
    public int getKind() {
        return 15;
    }
   @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        return visitor instanceof NodeResultVisitor ? (Result) ((NodeResultVisitor) visitor).visitNode(this) : visitor.visitThird(this);
    }
}
