package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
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
    /** The IR instruction of each added dex instruction, at the same position. */
    public final List<InstructionBase> sources = new ArrayList<>();
    public final List<DexInstruction> instructions = new ArrayList<>();
    public final Set<InstructionBase> skipped = Collections.newSetFromMap(new IdentityHashMap<>());

    public void add(InstructionBase ir, DexInstruction dex) {
        sources.add(ir);
        instructions.add(dex);
    }

    /** The IR instruction leaves no dex instruction behind. */
    public void skip(InstructionBase ir) {
        skipped.add(ir);
    }

    public boolean isSkipped(InstructionBase ir) {
        return skipped.contains(ir);
    }
}
