/*
 * Tree node of kind 51 whose parameters are its ValueNode children. A NodeVisitor2 gets visitNode,
 * and any other visitor gets visitThird.
 */
package app.core;

import java.util.List;

public class ListValueNode extends BaseNode {
    public ListValueNode(TreeNode parent1, int token) {
        super(parent1, token);
    }

    @Override
    public int getKind() {
        return 51;
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof NodeVisitor2) {
            return (Result) ((NodeVisitor2) visitor).visitNode(this);
        }
        return visitor.visitThird(this);
    }

    public List<? extends ValueNode> getParameters() {
        return getChildrenOfType(ValueNode.class);
    }
}
