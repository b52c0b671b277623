package app.core;

/**
 * A parse tree node for one operation, told apart by its opcode.
 */
public abstract class VisitableNode extends TreeNode {
    /**
     * Parent and state are handed to TreeNode as given.
     */
    public VisitableNode(TreeNode parent, int state) {
        super(parent, state);
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int opcode();
}
