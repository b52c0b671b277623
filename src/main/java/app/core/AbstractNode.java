package app.core;

/** A node of the parse tree made for one grammar rule: its parent and the state it was entered from. */
public abstract class AbstractNode extends TreeNode {
    public AbstractNode() {
    }

    public AbstractNode(TreeNode parent, int invokingState) {
        super(parent, invokingState);
    }
}
