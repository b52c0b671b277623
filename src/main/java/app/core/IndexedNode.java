package app.core;

public interface IndexedNode
extends TreeElement {
    default public int indexOfNode(IndexedNode indexedNode, CollectionUtils utils) {
        IndexedNode root = (IndexedNode)this.canonical();
        // Returns 0 when the canonical node is the argument itself, skipping the comparison.
        return root == indexedNode ? 0 : root.compareWith(indexedNode, new TreeComparator(utils));
    }
}
