package app.core;

import java.util.ListIterator;

/** Walks the blocks of a method's IR code in order; blocks may be added at the cursor as the walk goes. */
public class BlockIterator {
    public final IrCode code;
    public final ListIterator<Block> blocks;

    public BlockIterator(IrCode code) {
        this.code = code;
        // The iterator is taken once, so blocks added during the walk must go through add.
        this.blocks = code.blocks.listIterator();
    }

    public boolean hasNext() {
        return blocks.hasNext();
    }

    public Block next() {
        return blocks.next();
    }

    /** Adds the block before the one next() would return; the walk goes on after it. */
    public void add(Block block) {
        blocks.add(block);
    }
}
