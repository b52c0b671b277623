package app.core;

/** The variable scope of a block: its parent is the scope of the block around it (null at the top). */
public class BlockScope {
    public final BlockScope parent;

    public BlockScope(BlockScope parent) {
        this.parent = parent;
    }

    /** How many scopes enclose this one. */
    public int depth() {
        // Recursive: the top scope is 0, its child is 1, and so on.
        return parent == null ? 0 : parent.depth() + 1;
    }
}
