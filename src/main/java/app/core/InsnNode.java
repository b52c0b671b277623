package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction of format 20t: the opcode unit, then one code unit holding a signed branch
 * offset relative to the instruction's own address.
 */
public abstract class InsnNode extends BaseInstruction {
    /** The branch offset in code units, relative to this instruction. */
    public int offset;
    /** The address of this instruction in code units. */
    public int entries;

    public InsnNode(Writer2 reader) {
        super(reader, 1);
        // The offset unit is read as a signed 16-bit value, so it lies in -32768 to 32767.
        this.offset = ArithmeticOp.readShort(reader);
    }

    public InsnNode(int offset) {
        super(1);
        this.offset = offset;
    }

    /** Writes the instruction's code units. */
    public abstract void write(MappingLens method, MappingLens methodEditor, Descriptor3 map, Node3 context, Environment handle, ShortBuffer content);

    /** Hands the branch target (address plus offset) to the builder. */
    public abstract void emit(ValueStack builder);

    public abstract int getOpcode();

    @Override
    public final void accept(HashingVisitor visitor) {
        // Only the offset is mixed in, so branches at different addresses with equal offsets hash
        // alike.
        visitor.mixHash(this.offset);
    }

    /** Branches of one class compare by their offset. */
    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // The cast needs other to be an InsnNode. Offsets are compared, not the targets they lead
        // to.
        return Integer.compare(this.offset, ((InsnNode) other).offset);
    }

    /** The offset with its sign, and in parentheses the address it leads to. */
    @Override
    public String describe(OperandNamer naming) {
        // At address 10 with offset -4 this prints "-4 (6)". A zero offset prints "+0 (10)".
        return formatLine((this.offset >= 0 ? "+" : "") + this.offset + " (" + (this.address + this.offset) + ")");
    }

    @Override
    public final int hashCode() {
        // Mixing in the class keeps equal offsets of different branch classes apart.
        return this.offset ^ getClass().hashCode();
    }

    /** Format 20t: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }
}
