package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** An instruction iterator over one list, as the inliner walks it. */
public class InstructionListIterator extends InstructionIterator {
    public InstructionListIterator(List instructions) {
        super(instructions);
    }

    /** The next instruction; the inliner's lists hold IR instructions only. */
    @Override
    public Expr next() {
        // Throws ClassCastException if the list holds anything but an Expr.
        return (Expr) super.next();
    }

    /**
     * Inserts the null constant before the cursor, in a new value of code, and returns that value.
     * The constant keeps no position: outside debug builds only throwing instructions keep one.
     */
    public StackValue addReceiver(IrCode code, Context4.RunSettings settings) {
        StackValue value = code.newValue(ConstNullType.INSTANCE);
        // The null constant is the long constant 0 in a value of the const-null type.
        Expr constNull = new LongConstant(value, 0L);
        // Set here because this iterator's cursor has no block, so add would not set it.
        constNull.block = code.blockOf(cursor.list);
        add(constNull);
        return value;
    }

    /**
     * Inlines inlinee at the cursor. The instructions from the cursor on move to a new block (the
     * continuation), which takes over the current block's successors; the inlinee's blocks, numbered
     * on from code's counter, go in between, and each of them that ends in a return drops the return
     * and jumps to the continuation. The values those returns gave are added to affected, as are the
     * users of moved values. The block iterator is left so that its next() yields the continuation.
     * downcast, when given, is the type the caller casts the result to; a return value then keeps
     * its own type and is only marked affected.
     */
    public Block inline(AppContext appContext, IrCode code, IrCode inlinee, BlockIterator blockIterator, Set affected, Object downcast) {
        // When null, the hand-over of successors and the link into the inlinee are skipped.
        Block current = code.blockOf(cursor.list);
        Block continuation = new Block();
        continuation.number = code.blockNumbers.next();
        List list = cursor.list;
        // Removing at cursor.index repeatedly moves the tail in order: from index 3 of a 5-element
        // list, elements 3 and 4 go to the continuation.
        while (list.size() > cursor.index) {
            Object moved = list.remove(cursor.index);
            continuation.instructions.add(moved);
            if (moved instanceof Expr) {
                ((Expr) moved).block = continuation;
            }
        }
        continuation.filled = true;
        if (current != null) {
            // The continuation takes over every successor edge, so the current block has none
            // until it is linked to the inlinee.
            for (Block successor : new ArrayList<>(current.successors)) {
                successor.replacePredecessor(current, continuation);
                continuation.successors.add(successor);
            }
            current.successors.clear();
        }
        List<Block> inlined = new ArrayList<>(inlinee.blocks);
        for (Block block : inlined) {
            // Inlinee blocks are renumbered from code's counter so that block numbers stay unique
            // within code.
            block.number = code.blockNumbers.next();
            Object last = block.instructions.isEmpty() ? null : block.instructions.getLast();
            // Only a terminal instruction that ends a terminal block counts as a return to rewire.
            if (last instanceof TerminalInstruction && block.isTerminal()) {
                Expr exit = (Expr) last;
                // The return's output and inputs go into affected before the return is unlinked.
                if (exit.output != null) {
                    affected.add(exit.output);
                }
                for (Object input : exit.inputs) {
                    if (input != null) {
                        affected.add(input);
                    }
                }
                exit.unlink();
                // The block now falls through to the continuation instead of returning.
                block.link(continuation);
            }
            for (Object instruction : block.instructions) {
                if (instruction instanceof Expr) {
                    ((Expr) instruction).block = block;
                    // Every inlined instruction gets its block set and is registered with code.
                    code.instructions.add((Expr) instruction);
                }
            }
        }
        if (current != null) {
            // With an empty inlinee the current block links straight to the continuation.
            current.link(inlined.isEmpty() ? continuation : inlined.get(0));
        }
        for (Block block : inlined) {
            blockIterator.add(block);
        }
        blockIterator.add(continuation);
        // Stepping back over the continuation just added makes next() return it; the inlined
        // blocks stay behind that position.
        blockIterator.blocks.previous();
        return continuation;
    }
}
