package app.core;

import java.nio.ShortBuffer;

/**
 * An instruction with two registers and a field operand, such as a field store (format 22c):
 * register1 is A, register2 is B.
 */
public abstract class FieldAccessInstruction extends BaseInstruction {
    public final int register1;
    public final int register2;
    public final Object item;

    public FieldAccessInstruction(int register1, int register2, FieldNode2 field) {
        super(1);
        this.register1 = register1;
        this.register2 = register2;
        this.item = field;
    }

    /** Read from code: high holds B over A, then the index of the item in items. */
    public FieldAccessInstruction(int high, Writer2 reader, Object[] items) {
        super(reader, 1);
        // Format 22c packs B in the high nibble and A in the low nibble, so both registers are 0
        // to 15.
        this.register1 = high & 0xf;
        this.register2 = (high >> 4) & 0xf;
        this.item = items[ArithmeticOperation.readIndex(reader)];
    }

    /** Registers the field with the registry of uses. */
    public abstract void write(Visitor3 out);

    /** Format 22c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** B and A with the opcode, then the item's index. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // B is passed before A, matching the nibble order in which they were read.
        ArithmeticOp.writeHeader(this.register2, this.register1, out, getOpcode());
        ArithmeticOperation.writeIndex(mapping.offsetOf(this.item), out);
    }

    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        frames.push(this.item);
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        visitor.mixHash(this.register1).mixHash(this.register2).mixHash(this.item.hashCode());
    }

    /** Instructions of one class compare by register A, register B, then the field. */
    @Override
    @SuppressWarnings("unchecked")
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // Callers pass only instructions of this same class; any other class throws
        // ClassCastException.
        FieldAccessInstruction that = (FieldAccessInstruction) other;
        int result = Integer.compare(this.register1, that.register1);
        if (result == 0) {
            result = Integer.compare(this.register2, that.register2);
        }
        // Ties on both registers fall back to the item's own order. The item must be Comparable,
        // or this throws ClassCastException.
        return result != 0 ? result : ((Comparable) this.item).compareTo(that.item);
    }

    @Override
    public final int hashCode() {
        // B fills bits 4 to 7 and A fills bits 0 to 3. For example, item hash 1, B 2 and A 3 give
        // 0x123 before the xor. The class hash keeps different instruction classes with equal
        // operands apart.
        return (this.item.hashCode() << 8 | this.register2 << 4 | this.register1) ^ getClass().hashCode();
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.register1 + ", v" + this.register2 + ", " + this.item);
    }
}
