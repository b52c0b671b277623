package app.core;

import java.nio.ShortBuffer;

/**
 * A one-unit dex instruction with two 4-bit registers (format 12x): the opcode unit holds A in
 * bits 8-11 and B in bits 12-15.
 */
public abstract class TwoNibbleInstruction extends BaseInstruction implements ArithmeticOperation {
    public final byte regA;
    public final byte regB;

    /** An instruction built from its registers; both must fit in four bits. */
    public TwoNibbleInstruction(int regA, int regB) {
        super(1);
        this.regA = (byte) regA;
        this.regB = (byte) regB;
    }

    /** An instruction read from code: high is the opcode unit's high byte, B nibble over A nibble. */
    public TwoNibbleInstruction(int high, Object source) {
        super(source, 1);
        // A is the low nibble and B the high one: for high 0x21, A is 1 and B is 2.
        this.regA = (byte) (high & 0xF);
        this.regB = (byte) ((high >> 4) & 0xF);
    }

    public abstract int getOpcode();

    /** Adds the instruction's operation to the IR being built from the method's code. */
    public abstract void emit(ValueStack builder);

    /** The one code unit: B in bits 12-15, A in bits 8-11, then the opcode. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // B is passed before A to match the B-over-A layout of the unit.
        ArithmeticOp.writeHeader(this.regB, this.regA, out, getOpcode());
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        // A is mixed in before B, so swapping the registers changes the hash.
        visitor.mixHash(this.regA).mixHash(this.regB);
    }

    /** Instructions of one class compare by register A, then register B. */
    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // other must be a TwoNibbleInstruction, or the cast throws.
        TwoNibbleInstruction that = (TwoNibbleInstruction) other;
        int result = Integer.compare(this.regA, that.regA);
        return result != 0 ? result : Integer.compare(this.regB, that.regB);
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.regA + ", v" + this.regB);
    }

    @Override
    public final int hashCode() {
        // Packs B over A as in the encoding (A=1, B=2 gives 0x21), then mixes in the class so
        // different instructions with equal registers differ.
        return ((this.regB << 4) | this.regA) ^ getClass().hashCode();
    }

    /** Format 12x: 1 code unit. */
    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
