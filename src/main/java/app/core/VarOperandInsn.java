package app.core;

/**
 * A dex instruction of format 22b: register AA written, register BB read and a signed 8-bit
 * literal CC; each subclass names its operation. The fields keep the decompiled names: opcode is
 * AA, operand is BB and arrayIndex is CC.
 */
public abstract class VarOperandInsn extends BaseInstruction implements ArithmeticOperation {
    public final short opcode;
    public final short operand;
    public final byte arrayIndex;

    public VarOperandInsn(int aa, int bb, int cc) {
        super(0);
        this.opcode = (short) aa;
        this.operand = (short) bb;
        this.arrayIndex = (byte) cc;
    }

    /** Reads the operands: high is AA, the next code unit holds CC in its upper and BB in its lower byte. */
    public VarOperandInsn(int high, InstructionStream stream) {
        this(high, 0, 0, stream.nextUnit());
    }

    private VarOperandInsn(int aa, int unused, int unused2, int ccbb) {
        this(aa, ccbb & 0xff, (byte) (ccbb >> 8));
    }

    public abstract String getOpName();

    public abstract int getOpcode();

    public abstract void emitTo(ValueStack stack);

    @Override
    public String toString() {
        return getOpName() + " v" + opcode + ", v" + operand + ", #" + arrayIndex;
    }

    /** Format 22b: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
