package app.core;

/** A node of the parse tree made for one grammar rule: its parent and the state it was entered from. */
public abstract class AbstractNode extends TreeNode implements AcceptNode {
    public AbstractNode() {
    }

    public AbstractNode(TreeNode parent, int invokingState) {
        super(parent, invokingState);
    }

    // The rule index goes by three names; subclasses override getKind or kind.
    @Override
    public int defaultIndex() {
        return getKind();
    }

    public int getKind() {
        return kind();
    }

    /**
     * -1 stands for no rule index; a node answers it unless a subclass overrides getKind or kind.
     */
    public int kind() {
        return -1;
    }

    public <Result> Result accept(NodeVisitor<? extends Result> visitor) {
        // The typed visitor gets this node itself, and the node's children are not visited.
        return visitor.visitThird(this);
    }

    // Hands the visitor to each child that accepts one.
    @Override
    public void accept(NodeHandler visitor) {
        // A node with no children list is skipped rather than failing.
        if (children != null) {
            for (TreeElement child : children) {
                // Children that are not AcceptNode are passed over without notice.
                if (child instanceof AcceptNode) {
                    ((AcceptNode) child).accept(visitor);
                }
            }
        }
    }
}
