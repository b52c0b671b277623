package app.core;

public abstract class IndexedNode
extends TreeNode {
    public IndexedNode(TreeNode parent, int invokingState) {
        super(parent, invokingState);
    }

    /** The number of the rule this node was parsed by. */
    public abstract int getTypeCode();

    /** The node that stands for this one when nodes are compared; a node stands for itself. */
    public IndexedNode canonical() {
        return this;
    }

    /** Orders nodes by their rule number, then by their text. */
    public int compareWith(IndexedNode other, TreeComparator comparator) {
        int byType = Integer.compare(getTypeCode(), other.getTypeCode());
        return byType != 0 ? byType : getText().compareTo(other.getText());
    }

    public int indexOfNode(IndexedNode indexedNode, NamingLens utils) {
        IndexedNode root = (IndexedNode)this.canonical();
        // Returns 0 when the canonical node is the argument itself, skipping the comparison.
        return root == indexedNode ? 0 : root.compareWith(indexedNode, new TreeComparator(utils));
    }
}
