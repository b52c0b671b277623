package app.core;

/**
 * A parse tree node for one symbol, told apart by its kind.
 */
public abstract class SymbolNodeBase extends TreeNode {
    public SymbolNodeBase(TreeNode parent, int state) {
        super(parent, state);
    }

    /**
     * The result type is chosen by each visitor, not fixed by the node.
     */
    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int kind();
}
