package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Walks the instructions of one block, or of all blocks of a method in order; cursor is the
 * position in the current block and makes the changes there.
 */
public class InstructionIterator {
    public final List<Block> blocks = new ArrayList<>();
    public int blockIndex;
    public InstructionCursor cursor;

    public InstructionIterator(List instructions) {
        this.cursor = new InstructionCursor(instructions);
    }

    public InstructionIterator(Block block) {
        blocks.add(block);
        this.cursor = new InstructionCursor(block.instructions);
    }

    public InstructionIterator(Operands code) {
        for (Object block : code.blocks) blocks.add((Block) block);
        // A method with no blocks still gets a cursor, over a new empty list.
        this.cursor = new InstructionCursor(blocks.isEmpty() ? new ArrayList() : blocks.get(0).instructions);
    }

    public boolean hasNext() {
        // Skips forward over used-up and empty blocks; once none are left, the cursor stays on the
        // last block.
        while (!cursor.hasNext() && blockIndex + 1 < blocks.size()) {
            cursor = new InstructionCursor(blocks.get(++blockIndex).instructions);
        }
        return cursor.hasNext();
    }

    public Object next() {
        // Called for its side effect of moving to a block that has instructions; nextElement
        // throws NoSuchElementException when none is left.
        hasNext();
        return cursor.nextElement();
    }

    public boolean hasPrevious() {
        while (!cursor.hasPrevious() && blockIndex > 0) {
            List previousBlock = blocks.get(--blockIndex).instructions;
            cursor = new InstructionCursor(previousBlock);
            // Starts at the end of the earlier block so that previous() returns its last
            // instruction.
            cursor.index = previousBlock.size();
        }
        return cursor.hasPrevious();
    }

    public Object previous() {
        hasPrevious();
        return cursor.previous();
    }

    /** Moves past instructions until one matches and returns it; null when none is left. */
    public Object seek(Predicate predicate) {
        while (hasNext()) {
            Object instruction = next();
            if (predicate.test(instruction)) return instruction;
        }
        return null;
    }

    public void advanceUntil(Predicate predicate) {
        seek(predicate);
    }

    /** Inserts before the instruction next() would return. */
    public void add(Object instruction) {
        cursor.add(instruction);
    }
}
