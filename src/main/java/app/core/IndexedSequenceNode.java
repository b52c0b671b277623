/*
 * Sequence node built from a value and an index that reports kind 5 and routes visitors by type:
 * an ExtendedVisitor gets visitIndexed, and any other visitor gets visitThird.
 */
package app.core;

public class IndexedSequenceNode extends SequenceNodeBase {

    public IndexedSequenceNode(TreeNode value, int index) {
        super(value, index);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof ExtendedVisitor)
            return (Result) ((ExtendedVisitor) visitor).visitIndexed(this);
        return visitor.visitThird(this);
    }

    @Override
    public int kind() {
        return 5;
    }

    public ChildNode firstChild() {
        // Asks for a ChildNode child, passing 0 as the position.
        return childOfType(ChildNode.class, 0);
    }
}
