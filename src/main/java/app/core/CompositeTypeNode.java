/*
 * A tree node with tag 57. Its accept calls visitComposite for NodeVisitor2 visitors and
 * visitThird for any other visitor. getSubtype casts what findByTypeAndIndex gives for type 2,
 * index 0.
 */
package app.core;

public class CompositeTypeNode extends TypedTreeNode {

    public CompositeTypeNode(TreeNode node, int nodeCount) {
        super(node, nodeCount);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof NodeVisitor2) {
            return (Result) ((NodeVisitor2) visitor).visitComposite(this);
        } else {
            return visitor.visitThird(this);
        }
    }

    @Override
    public int getTag() {
        return 57;
    }

    public Subtype getSubtype() {
        return (Subtype) this.findByTypeAndIndex(2, 0);
    }

}
