package app.core;

/**
 * A member of a program class, together with the class.
 */
public class BlockRef {
    /**
     * Both are stored as given, with no null check.
     */
    public final Exprs block;
    public final BlockItem item;

    public BlockRef(Exprs block, BlockItem item) {
        this.block = block;
        this.item = item;
    }
}
