package app.core;

import java.util.List;

/**
 * Walks a block's instructions backwards, from an end position or from just before a given
 * instruction.
 */
public class ChainIterator {
    public final List nodes;
    public int index;

    public ChainIterator(int end, Block block) {
        this.nodes = block.instructions;
        this.index = end;
    }

    public ChainIterator(Block block, Expr before) {
        this.nodes = block.instructions;
        // indexOf gives -1 when before is absent; hasPrevious is then false.
        this.index = block.instructions.indexOf(before);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Expr previous() {
        // Predecrement: index always sits just after the element returned next.
        return (Expr) nodes.get(--index);
    }
}
