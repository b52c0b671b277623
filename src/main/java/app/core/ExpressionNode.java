/*
 * A tree node that reports kind 11; on accept it sends NodeVisitor2 visitors to visitExpression
 * and any other visitor to visitThird.
 */
package app.core;

public class ExpressionNode extends AbstractNode {
    
    public NodeHandler handler;
    
    public ExpressionNode(TreeNode node, int index) {
        super(node, index);
    }
    
    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof NodeVisitor2) {
            return ((NodeVisitor2<? extends Result>) visitor).visitExpression(this);
        }
        return visitor.visitThird(this);
    }
    
    @Override
    public int kind() {
        return 11;
    }
}
