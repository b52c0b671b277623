package app.core;

/**
 * A block being built, inside the scope of the block around it.
 */
public class BlockFrame {
    public final BlockScope parent;

    public BlockFrame(BlockScope parent) {
        this.parent = parent;
    }
}
