package app.core;

/** A two-register branch instruction (if-eq and kin): its registers and branch offset, or where to read them. */
public abstract class ConditionalBranch {
    public int registerA;
    public int registerB;
    public int offset;
    public int high;
    public InstructionReader reader;

    public ConditionalBranch(int registerA, int registerB, int offset) {
        this.registerA = registerA;
        this.registerB = registerB;
        this.offset = offset;
    }

    /**
     * In this form registerA, registerB and offset stay zero and reader is set. The other
     * constructor leaves reader null.
     */
    public ConditionalBranch(int high, InstructionReader reader) {
        this.high = high;
        this.reader = reader;
    }

    public abstract CompareOp getPoolReference();

    public abstract String getOpName();

    public abstract ValueKind getPoolKind();

    public abstract int getOpcode();
}
