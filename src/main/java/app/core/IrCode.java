package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The IR of one method: its blocks in order, the counters that number its values and blocks (kept
 * so that inlined code continues the numbering), and the options it was built with.
 */
public class IrCode {
    public final AppOptions options;
    public final MethodRef method;
    public final CallSignature signature;
    public final LinkedList<Block> blocks;
    public final Counter valueNumbers;
    public final Counter blockNumbers;
    public final InstructionSet instructions;
    public final MethodPosition position;
    public final BuildOptions buildOptions;

    public IrCode(AppOptions options, MethodRef method, CallSignature signature, LinkedList<Block> blocks,
                  Counter valueNumbers, Counter blockNumbers, InstructionSet instructions,
                  MethodPosition position, BuildOptions buildOptions) {
        this.options = options;
        this.method = method;
        this.signature = signature;
        this.blocks = blocks;
        this.valueNumbers = valueNumbers;
        this.blockNumbers = blockNumbers;
        this.instructions = instructions;
        this.position = position;
        this.buildOptions = buildOptions;
    }

    /** Values whose types may have changed since the code was built, as markAffected records them. */
    public final Set<StepRef> affected = new LinkedHashSet<>();
    /** Set by finish(): the blocks are in their final shape. */
    public boolean finished;

    /** A new value of this code, numbered on from its value counter, of the given type. */
    public StackValue newValue(TypeResult type) {
        // Takes the next number from the shared counter, so code inlined later keeps numbering on
        // from here.
        return new StackValue(valueNumbers.next(), type, null);
    }

    /** The block whose instruction list is the given one; null when no block of this code holds it. */
    public Block blockOf(List instructions) {
        for (Block block : blocks) {
            // The lists are compared by identity, so an equal but distinct list matches no block.
            if (block.instructions == instructions) {
                return block;
            }
        }
        return null;
    }

    /**
     * Marks the given values, and the values their users define, as changed so their types are
     * looked at again.
     */
    public void markAffected(Set values) {
        // Elements of the set that are not StepRefs are ignored.
        List<StepRef> pending = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof StepRef) {
                pending.add((StepRef) value);
            }
        }
        while (!pending.isEmpty()) {
            // The worklist is taken from its end, so the walk is depth first.
            StepRef value = pending.remove(pending.size() - 1);
            // A value already in affected has been handled, so cycles among users stop here.
            if (!affected.add(value)) {
                continue;
            }
            value.changed = true;
            for (Expr user : value.users) {
                // Users without an output define no value, so the walk stops at them.
                if (user.output != null && !affected.contains(user.output)) {
                    pending.add(user.output);
                }
            }
        }
    }

    /**
     * Brings the blocks into their final shape: an empty block with exactly one successor is
     * bypassed (its predecessors jump straight to the successor) and dropped, except the entry
     * block; every block is then marked filled.
     */
    public void finish() {
        // The blocks are collected first, so the list is not changed while it is being iterated.
        List<Block> redundant = new ArrayList<>();
        for (Block block : blocks) {
            // The entry block stays even when it is empty, and a block that loops to itself is
            // kept because its successor would be itself.
            if (block != blocks.getFirst() && block.instructions.isEmpty() && block.successors.size() == 1
                    && block.successors.get(0) != block) {
                redundant.add(block);
            }
        }
        for (Block block : redundant) {
            Block successor = block.successors.get(0);
            // The dropped block no longer leads to its successor, and each of its predecessors is
            // linked there in its place.
            successor.predecessors.remove(block);
            for (Block predecessor : block.predecessors) {
                predecessor.replaceSuccessor(block, successor);
                successor.predecessors.add(predecessor);
            }
            block.predecessors.clear();
            block.successors.clear();
            blocks.remove(block);
        }
        // Every remaining block is marked filled, including blocks left untouched above.
        for (Block block : blocks) {
            block.filled = true;
        }
        finished = true;
    }
}
