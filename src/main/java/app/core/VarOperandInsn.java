package app.core;

import java.nio.ShortBuffer;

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
        // AA and BB are kept as shorts and CC as a signed byte; for example, cc 0xFF gives -1.
        this.opcode = (short) aa;
        this.operand = (short) bb;
        this.arrayIndex = (byte) cc;
    }

    /** Reads the operands: high is AA, the next code unit holds CC in its upper and BB in its lower byte. */
    public VarOperandInsn(int high, InstructionStream stream) {
        this(high, 0, 0, stream.nextUnit());
    }

    private VarOperandInsn(int aa, int unused, int unused2, int ccbb) {
        // For example, the unit 0xFE03 gives BB 3 and CC -2, because the upper byte is read as
        // signed.
        this(aa, ccbb & 0xff, (byte) (ccbb >> 8));
    }

    public abstract String getName();

    public abstract int getOpcode();

    public abstract void emit(ValueStack stack);

    @Override
    public String toString() {
        return getName() + " v" + opcode + ", v" + operand + ", #" + arrayIndex;
    }

    /** AA and the opcode, then CC over BB. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // The masks strip sign extension, so each field fills exactly one byte: a CC of -2 is
        // written as 0xFE.
        out.put((short) ((this.opcode & 0xff) << 8 | getOpcode() & 0xff));
        out.put((short) ((this.arrayIndex & 0xff) << 8 | this.operand & 0xff));
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        // Mixed in a fixed order (AA, BB, CC), so swapping registers changes the hash.
        visitor.mixHash(this.opcode).mixHash(this.operand).mixHash(this.arrayIndex);
    }

    /** Instructions of one class compare by AA, BB, then the literal. */
    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // Both operands must be of one class; another subclass of ArithmeticOperation throws
        // ClassCastException.
        VarOperandInsn that = (VarOperandInsn) other;
        int result = Integer.compare(this.opcode, that.opcode);
        if (result == 0) {
            result = Integer.compare(this.operand, that.operand);
        }
        // The literal compares signed, so #-1 sorts before #0.
        return result != 0 ? result : Integer.compare(this.arrayIndex, that.arrayIndex);
    }

    @Override
    public final int hashCode() {
        // The class's hash is mixed in so that instructions of different subclasses with equal
        // operands tend to hash apart.
        return ((this.arrayIndex << 16) | (this.operand << 8) | this.opcode) ^ getClass().hashCode();
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.opcode + ", v" + this.operand + ", #" + this.arrayIndex);
    }

    /** Format 22b: 2 code units. */
    @Override
    public int getLength() {
        // One unit for AA and the opcode, one for CC and BB.
        return 2;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
