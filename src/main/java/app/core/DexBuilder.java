package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the dex code of a method: each IR instruction adds the dex instruction made for it, in
 * order, or is skipped when the pending instruction of its block makes it redundant.
 */
public class DexBuilder {
    /** The instruction waiting to be placed in the current block, or null. */
    public PendingInstruction pending;
    /** Index range of the current block. */
    public int blockStart;
    public int blockEnd;
    /** The IR instruction (or binary operation) of each added dex instruction, at the same position. */
    public final List<Object> sources = new ArrayList<>();
    public final List<BaseInstruction> instructions = new ArrayList<>();
    /**
     * Identity set: two equal but distinct Exprs are skipped separately.
     */
    public final Set<Expr> skipped = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The fixed-size elements added in place of a dex instruction (its slot in instructions is null). */
    public final List<Context5> elements = new ArrayList<>();
    /** The most registers any call of the method passes its arguments in. */
    public int outgoingRegisters;
    /** Where the register allocator put each value. */
    public final DexRegisters registers;

    /** The sized instruction made for each code node, so that a jump finds its target's. */
    public final Map<CodeNode, SizedInstruction> items = new IdentityHashMap<>();
    /** The address range of each block of the code, by block index. */
    public BlockRange[] blocks = new BlockRange[0];
    /** Set once a jump goes back before the start of its block. */
    public boolean hasBackwardJump;

    public DexBuilder(DexRegisters registers) {
        this.registers = registers;
    }

    /** The register that value is in at the IR instruction with the given number. */
    public int allocate(int instructionNumber, Object value) {
        // The allocator takes the value first and the instruction number second.
        return registers.registerFor(value, instructionNumber);
    }

    public void add(Expr ir, BaseInstruction dex) {
        // sources and instructions always grow together, so one index names the same instruction
        // in both.
        sources.add(ir);
        instructions.add(dex);
    }

    /** An instruction whose dex form is a fixed-size element (a nop) rather than a dex instruction. */
    public void add(Expr ir, Context5 info) {
        sources.add(ir);
        // The null keeps instructions aligned with sources; elements holds the real entry.
        instructions.add(null);
        elements.add(info);
    }

    /** Makes sure the method has at least count registers for outgoing arguments. */
    public void reserve(int count) {
        // Keeps the maximum, so reserve calls in any order give the same count.
        outgoingRegisters = Math.max(outgoingRegisters, count);
    }

    /** A binary operation adds the dex instruction it was lowered to. */
    public void emit(BinaryOp ir, BaseInstruction dex) {
        // The overload is chosen by the static type of ir; all three of them add the same way.
        add(ir, dex);
    }

    /** Any other IR instruction adds the one dex instruction it becomes. */
    public void emit(Expr ir, BaseInstruction dex) {
        add(ir, dex);
    }

    /** The register that value is in at the IR instruction with the given number. */
    public int operand(int instructionNumber, StepRef value) {
        return allocate(instructionNumber, value);
    }

    /** A constant expression adds the dex instruction that loads it. */
    public void emit(ConstantExpression ir, BaseInstruction dex) {
        add(ir, dex);
    }

    /** The IR instruction leaves no dex instruction behind. */
    public void skip(Expr ir) {
        skipped.add(ir);
    }

    /** A value no longer live: its instruction emits nothing, as a skipped one. */
    public void visitDead(Expr ir) {
        // Dead values share the skipped set, so isSkipped reports them too.
        skip(ir);
    }

    public boolean isSkipped(Expr ir) {
        return skipped.contains(ir);
    }

    /** The sized instruction made for node; every node a jump names has one. */
    public SizedInstruction itemFor(CodeNode node) {
        SizedInstruction item = items.get(node);
        if (item == null) {
            // Fails at once rather than handing null to the jump being resolved.
            throw new IllegalStateException("No instruction for " + node);
        }
        return item;
    }

    /** The addresses of a block: from start up to, not including, end. */
    public static class BlockRange {
        public int start;
        public int end;

        /**
         * end is exclusive: a block of n code units starting at start has end = start + n.
         */
        public BlockRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
