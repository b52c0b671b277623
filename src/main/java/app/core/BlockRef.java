package app.core;

/**
 * An item of a block, together with the block.
 */
public class BlockRef {
    public final Block block;
    public final BlockItem item;

    public BlockRef(Block block, BlockItem item) {
        this.block = block;
        this.item = item;
    }
}
