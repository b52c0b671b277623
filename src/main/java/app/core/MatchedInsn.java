package app.core;

/**
 * An instruction that a pattern matched: the instruction, the block holding it and its position
 * there. It stands for the instruction in the block's list, so removing it from the list removes
 * the instruction.
 */
public class MatchedInsn {
    public final AbstractInsn2 insn;
    public final Block block;
    public final int position;

    public MatchedInsn(AbstractInsn2 insn, Block block, int position) {
        this.insn = insn;
        this.block = block;
        this.position = position;
    }

    public MatchedInsn asInsn() {
        return this;
    }

    /**
     * The local that a load reads; two loads share a group when they read the same local. An
     * instruction that reads no local is a group of its own.
     */
    public int group() {
        LoadConstant load = insn.asLoad();
        // -1 - position is negative for every position of 0 or more: 0 gives -1 and 3 gives -4, so
        // distinct positions give distinct groups.
        return load != null ? load.register : -1 - position;
    }

    @Override
    public boolean equals(Object other) {
        // Also equal to the bare insn, so a list of instructions removes insn when asked to remove
        // this. Block and position play no part.
        return other == this || other == insn || other instanceof MatchedInsn && ((MatchedInsn) other).insn == insn;
    }

    @Override
    public int hashCode() {
        // Identity hash of insn, matching equals, which compares insn by identity.
        return System.identityHashCode(insn);
    }
}
