/*
 * Subclasses fix the opcode, pool kind and comparison, and this base class handles the operands.
 * It decodes the two registers and the offset from raw code units and writes them back out. It
 * reports the branch as a taken target at address plus offset and a fall-through two units further
 * on.
 */
package app.core;

import java.nio.ShortBuffer;

/**
 * Instruction with two 4-bit registers and a 16-bit branch offset.
 */
public abstract class CompactRegisterInstruction extends BaseInstruction {
    public static final int DEFAULT_INDEX = 0;
    public final byte registerA;
    public final byte registerB;
    public short offset;

    public abstract PoolKind getPoolKind();

    public abstract CompareOp getPoolReference();

    public abstract int getOpcode();

    /** Size in 16-bit code units: the opcode unit and the offset unit. */
    public int getLength() {
        return 2;
    }

    /** The relative offset with its sign, and in parentheses the address it leads to. */
    public String formatOffset(short offset) {
        // For offset -3 at address 10 this yields "-3 (7)"; non-negative offsets get an explicit
        // plus sign.
        return (offset >= 0 ? "+" : "") + offset + " (" + (this.address + offset) + ")";
    }

    /**
     * Registers are narrowed to bytes and the constant to a short, so out-of-range inputs are
     * truncated by the casts.
     */
    public CompactRegisterInstruction(int registerA, int registerB, int constant) {
        super(0);
        this.registerA = (byte) registerA;
        this.registerB = (byte) registerB;
        this.offset = (short) constant;
    }

    public CompactRegisterInstruction(int nibbles, RawSource raw) {
        super(raw, 0);
        // The low nibble is register A and the next nibble register B; for example, nibbles 0x35
        // give A=5 and B=3.
        this.registerA = (byte) (nibbles & 15);
        this.registerB = (byte) ((nibbles >> 4) & 15);
        this.offset = ArithmeticOp.readShort(raw);
    }

    @Override
    public final int[] getTargets() {
        // Both targets are relative: the signed offset for the taken branch and the length 2 for
        // fall-through.
        return new int[]{this.offset, getLength()};
    }

    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        return comparator.compareBy(this, (CompactRegisterInstruction) other, CompareOrder.BY_FIELDS);
    }

    @Override
    public final void emit(ValueStack visitor) {
        int address = this.address;
        int size = getLength();
        visitor.emitBranch(getPoolReference(), getPoolKind(), this.registerA, this.registerB, address + this.offset, address + size);
    }

    @Override
    public final void write(MappingLens writerA, MappingLens writerB, Descriptor3 pool, Node3 position, Environment exportWriter, ShortBuffer encoder) {
        // Register B is passed before register A here, so keep this order in step with the nibble
        // layout read by the raw-source constructor.
        ArithmeticOp.writeHeader(this.registerB, this.registerA, encoder, getOpcode());
        encoder.put((short) this.offset);
    }

    @Override
    public final void accept(HashingVisitor v) {
        v.visit(this, InstructionSpecs.CONDITIONAL);
    }

    @Override
    public final String describe(OperandNamer formatter) {
        return formatLine("v" + ((int) this.registerA) + ", v" + ((int) this.registerB) + ", " + formatOffset(this.offset));
    }

    @Override
    public final int hashCode() {
        // Packs the offset above the two register nibbles and xors in the class hash, so
        // subclasses with equal operands hash differently.
        return ((this.offset << 8) | (this.registerB << 4) | this.registerA) ^ getClass().hashCode();
    }

    @Override
    public final void visitOperands(Context4 loadExceptionHelper, Frames ownerDexCache, Environment context, Node3 node) {
    }
}
