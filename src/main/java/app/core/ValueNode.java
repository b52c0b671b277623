/*
 * Tree node of kind 52 that dispatches visitors: a NodeVisitor2 gets visitValueNode, and any other
 * visitor falls back to visitNode.
 */
package app.core;

public class ValueNode extends BaseNode {
    public ValueNode(TreeNode parent, int start) {
        super(parent, start);
    }
    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof NodeVisitor2) {
            return (Result) ((NodeVisitor2)visitor).visitValueNode(this);
        }
        return visitor.visitNode(this);
    }

    @Override
    public int getKind() {
        return 52;
    }
}
