/*
 * Base for instructions with three register operands. They are built either by decoding from a
 * reader or from three raw register numbers. They can then be hashed, compared, printed and
 * re-encoded as two code units. Subclasses supply the opcode and the IR emission.
 */
package app.core;

import java.nio.ShortBuffer;

public abstract class ThreeRegisterInstruction extends BaseInstruction implements ArithmeticOperation {
    public static final int defaultValue;
    public final short regA;
    public final short regB;
    public final short regC;

    static {
        defaultValue = 0;
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        visitor.visit(this, InstructionSpecs.THREE_REGISTER);
    }

    public ThreeRegisterInstruction(int rawA, Writer2 reader) {
        super(reader, 0);
        this.regA = (short) rawA;
        // The reader yields regC before regB, so these two reads must stay in this order.
        this.regC = ArithmeticOp.readByte(reader);
        this.regB = ArithmeticOp.readByte(reader);
    }

    @Override
    public String describe(OperandNamer options) {
        StringBuilder prefix = new StringBuilder().append("v").append(this.regA).append(", v");
        short second = this.regB;
        StringBuilder withSecond = prefix.append(second).append(", v");
        short third = this.regC;
        // With regA 1, regB 2 and regC 3, the operand text is v1, v2, v3.
        return formatOperands(withSecond.append(third).toString());
    }

    @Override
    public void write(MappingLens targetIndexMapper, MappingLens rewriter, Descriptor3 labelMapper,
            Node3 node, Environment output, ShortBuffer buffer) {
        // The first code unit puts the low byte of regA in the high byte and the low byte of the
        // opcode below it: regA 3 with opcode 0x90 gives 0x0390.
        buffer.put((short) (((this.regA & 255) << 8) | (getOpcode() & 255)));
        // The second unit comes from packRegs, with regC passed before regB.
        buffer.put((short) ArithmeticOp.packRegs(this.regC, this.regB));
    }

    // Adds the IR of this instruction to the builder.
    public abstract void emit(ValueStack builder);

    /** The opcode under its two names; a subclass overrides one of them. */
    public int getOpcode() {
        return getEncoding();
    }

    public int getEncoding() {
        return getOpcode();
    }

    public ThreeRegisterInstruction(int rawA, int rawB, int rawC) {
        super(0);
        this.regA = (short) rawA;
        this.regB = (short) rawB;
        this.regC = (short) rawC;
    }

    @Override
    public final int hashCode() {
        // regA 1, regB 2 and regC 3 give 65536 + 512 + 3 = 66051, which is XORed with the class
        // hash so that the subclass also affects the result.
        return ((this.regA << 16) | (this.regB << 8) | this.regC) ^ getClass().hashCode();
    }

    @Override
    public final int compareWith(ArithmeticOperation instruction, Operand2 comparator) {
        // The cast requires the other instruction to be a ThreeRegisterInstruction.
        return comparator.compareBy(this, (ThreeRegisterInstruction) instruction, InstructionSpecs.REGISTERS);
    }

    /** Format 23x: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
