package app.core;

/**
 * An instruction bound to a block other than the one it sits in (its origin): its users are
 * counted as the origin block's.
 */
public class BlockBoundInstruction extends Expr {
    /** The block the instruction is bound to; null for its own block. */
    public Block boundBlock;

    /**
     * Always returns itself; no chain of origins is followed.
     */
    public BlockBoundInstruction origin() {
        return this;
    }

    /**
     * Falls back to the block the instruction sits in when no other block is bound.
     */
    public Block originBlock() {
        return boundBlock != null ? boundBlock : block;
    }
}
