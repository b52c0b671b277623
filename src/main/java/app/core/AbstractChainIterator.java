package app.core;

/** Walks a chain of nodes of a deque, starting from a given node; computeNext picks the step. */
public abstract class AbstractChainIterator extends LookaheadIterator {
    public final IntrusiveDeque deque;
    public TreeNode3 current;

    /**
     * current starts at start, and each step of computeNext moves on from it.
     */
    public AbstractChainIterator(IntrusiveDeque deque, TreeNode3 start) {
        this.deque = deque;
        this.current = start;
    }

    @Override
    public abstract TreeNode3 computeNext();
}
