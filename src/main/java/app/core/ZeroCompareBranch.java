package app.core;

/**
 * A branch taken when a register compares to zero as the condition says: if-eqz, if-gez and the
 * like. The target is a label, or an offset in code units while the code is being read.
 */
public abstract class ZeroCompareBranch {
    public final int register;
    public final BranchLabel label;
    public final int offset;

    public ZeroCompareBranch(int register, BranchLabel label) {
        this.register = register;
        this.label = label;
        // With a label, the offset is not used and is set to 0.
        this.offset = 0;
    }

    public ZeroCompareBranch(int register, int offset) {
        this.register = register;
        // While code is read, the target is only an offset in code units, so there is no label
        // yet.
        this.label = null;
        this.offset = offset;
    }

    public abstract String mnemonic();

    public abstract CompareOp condition();

    public abstract ValueType operandType();

    public abstract int opcode();
}
