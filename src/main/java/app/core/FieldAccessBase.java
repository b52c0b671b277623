package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction with a register (AA) and a field operand (BBBB), format 21c: the static field
 * reads and writes. The operand is the field itself, or the item that the index read from code
 * names in the table it was read with.
 */
public abstract class FieldAccessBase extends BaseInstruction {
    public final int register;
    public final Object fieldIndex;

    public FieldAccessBase(int register, FieldNode2 field) {
        super(1);
        this.register = register;
        this.fieldIndex = field;
    }

    /** Read from code: high is AA, then comes the operand's index into items. */
    public FieldAccessBase(int high, CodeStream stream, Object[] items) {
        super(stream, 1);
        this.register = high;
        // The index is read unsigned, so it reaches items 0 to 65535.
        this.fieldIndex = items[stream.readUnsigned16()];
    }

    /** Whether the field accessed is a static one; an instance access by default. */
    public boolean isStatic() {
        return false;
    }

    /** Format 21c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** The register over the opcode, then the index of the operand as the mapping gives it. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // The first unit has AA in the high byte and the opcode in the low byte. For example,
        // register 3 with opcode 0x60 gives 0x0360. The mask keeps only AA's low 8 bits.
        out.put((short) ((register & 0xff) << 8 | getOpcode() & 0xff));
        // The second unit is the operand's index as the mapping gives it, not the index it was
        // read with.
        ArithmeticOperation.writeIndex(mapping.offsetOf(fieldIndex), out);
    }

    @Override
    public void accept(HashingVisitor visitor) {
        visitor.mixHash(register).mixHash(fieldIndex.hashCode());
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + register + ", " + fieldIndex);
    }

    /** Registers the field use with the visitor. */
    public abstract void accept(UseVisitor visitor);

    /** Passes the access on to the writer. */
    public abstract void accept(CodeWriter visitor);
}
