package app.core;

/** A one-register branch instruction (if-nez and kin): its register and branch offset, or where to read the offset. */
public abstract class ConditionalBranchBase {
    public final int register;
    public int offset;
    public InstructionSource source;

    public ConditionalBranchBase(int register, int offset) {
        this.register = register;
        this.offset = offset;
    }

    /**
     * In this form offset stays zero and source is set. The other constructor leaves source null.
     */
    public ConditionalBranchBase(int register, InstructionSource source) {
        this.register = register;
        this.source = source;
    }

    public abstract CompareOp getCompareOp();

    public abstract String getName();

    public abstract ValueTypeKind getOperandType();

    public abstract int getOpcode();
}
