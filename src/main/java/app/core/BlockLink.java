package app.core;

/**
 * Joins two blocks that were split from one scope block.
 */
public class BlockLink {
    public final Block left;
    public final Block right;
    /**
     * The block that left and right were split from.
     */
    public final Block scope;

    public BlockLink(Block left, Block right, Block scope) {
        this.left = left;
        this.right = right;
        this.scope = scope;
    }
}
