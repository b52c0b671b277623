package app.core;

/** A node of the parse tree made for one rule; it keeps its parent and the state it was entered from. */
public class BaseNode extends NodeBase {
    public BaseNode() {
    }

    /** A node made outside a parse: it has only its parent. */
    public BaseNode(TreeNode parent) {
        // -1 as the state means no parse state entered this node.
        super(parent, -1);
    }

    public BaseNode(TreeNode parent, int state) {
        super(parent, state);
    }

    /** The rule this node was parsed by; the node kinds give their own. */
    public int getKind() {
        // -1 means no rule; each node kind overrides this with its own.
        return -1;
    }

    @Override
    public int getOpcode() {
        // A parse node's opcode is its rule kind.
        return getKind();
    }

    /** Visitors of the ResultVisitor kind without a visit of their own for this node come to visitThird. */
    public <Result> Result acceptVisitor(ResultVisitor<? extends Result> visitor) {
        return visitor.visitThird(this);
    }
}
