/*
 * A syntax node holding a value on the left and any node on the right, dispatched to visitors
 * through visitPair.
 */
package app.core;

public class PairNode extends SyntaxNode {
    public ValueNode left;
    public SyntaxNode right;

    public PairNode(ValueNode left, SyntaxNode right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitPair(this);
    }
}
