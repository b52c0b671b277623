package app.core;

import java.nio.ShortBuffer;

/**
 * An instruction that stores a register's value into a field of an object (format 22c): the value
 * register (A), the object register (B) and the field (CCCC).
 */
public abstract class FieldPutInsn extends BaseInstruction {
    public final int valueRegister;
    public final int objectRegister;
    public final FieldNode2 field;

    public FieldPutInsn(int valueRegister, int objectRegister, FieldNode2 field) {
        super(1);
        this.valueRegister = valueRegister;
        this.objectRegister = objectRegister;
        this.field = field;
    }

    /** Format 22c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** A put can throw (a null object, a missing field). */
    @Override
    public boolean isWide() {
        return true;
    }

    /** B and A over the opcode, then the index of the field as the lens maps it. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // First unit: B in bits 12 to 15, A in bits 8 to 11, the opcode in the low byte. A
        // register above 15 keeps only its low 4 bits. A=2, B=3 and opcode 0x59 give 0x3259.
        out.put((short) ((this.objectRegister & 0xf) << 12 | (this.valueRegister & 0xf) << 8 | getOpcode() & 0xff));
        // Writes the index of the field the lens maps this one to.
        ArithmeticOperation.writeIndex(mapping.offsetOf(lens.lookupField(codeLens, this.field)), out);
    }

    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        // Pushes only the field; the registers are not items.
        frames.push(this.field);
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.valueRegister + ", v" + this.objectRegister + ", " + this.field);
    }
}
