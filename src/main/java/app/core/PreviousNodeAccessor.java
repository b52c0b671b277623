/*
 * Steps backward through nodes: each computeNext returns the node before the current one.
 */
package app.core;

public class PreviousNodeAccessor extends AbstractChainIterator {
    public PreviousNodeAccessor(IntrusiveDeque intrusiveDeque, TreeNode3 treeNode3) {
        super(intrusiveDeque, treeNode3);
    }

    @Override
    public TreeNode3 computeNext() {
        return current.getPrevious();
    }
}
