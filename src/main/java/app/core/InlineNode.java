/*
 * A tree node of kind 29 with no state of its own. An ExtendedNodeVisitor gets visitInline; any
 * other visitor gets visitThird, the same fallback BlockNode uses.
 */
package app.core;

public class InlineNode extends AbstractNode {
    public InlineNode(TreeNode parent, int index) {
        super(parent, index);
    }

    @Override
    public <Result> Result accept(NodeVisitor<? extends Result> visitor) {
        if (visitor instanceof ExtendedNodeVisitor) {
            return (Result)((ExtendedNodeVisitor)visitor).visitInline(this);
        } else {
            return visitor.visitThird(this);
        }
    }

    @Override
    public int getKind() {
        return 29;
    }
}
