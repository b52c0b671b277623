package app.core;

/** Stands for an expression that was removed; merged with another node, the other one remains. */
public class RemovedNode extends ExprNode {
    public static final RemovedNode INSTANCE = new RemovedNode();

    @Override
    public ExprNode merge(ExprNode other) {
        // The removed node never survives a merge.
        return other;
    }
}
