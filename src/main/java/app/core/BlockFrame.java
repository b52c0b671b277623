package app.core;

/**
 * A block being built, inside the scope of the block around it.
 */
public class BlockFrame {
    public final BlockScope parent;
    /** The block's own scope, inside parent. */
    public final BlockScope scope;

    public BlockFrame(BlockScope parent) {
        this.parent = parent;
        // The new scope is nested in parent, one level deeper than it.
        this.scope = new BlockScope(parent);
    }

    public BlockScope getScope() {
        return scope;
    }
}
