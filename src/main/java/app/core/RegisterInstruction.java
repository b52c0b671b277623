/*
 * An instruction whose operands are two bytes, vA and vB. They come either straight from two ints
 * or from the two nibbles of one int, with the high nibble sign-extended. Subclasses supply only
 * the opcode. Writing, hashing and printing all use the two byte fields.
 */
package app.core;

import java.nio.ShortBuffer;

public abstract class RegisterInstruction extends BaseInstruction {
    public static final int DEFAULT_KIND;
    public final byte vA;
    public final byte vB;

    static {
        // DEFAULT_KIND is assigned once here and always holds 0.
        DEFAULT_KIND = 0;
    }

    /**
     * Each int is cast to a byte, which keeps only its low 8 bits, with no nibble splitting. For
     * example, 300 becomes 44.
     */
    public RegisterInstruction(int i, int i2) {
        super(0);
        this.vA = (byte) i;
        this.vB = (byte) i2;
    }

    public RegisterInstruction(int i, SourcePosition position) {
        super(position, 0);
        // vA keeps bits 0 to 3 of i, so for i = 0xE5 it becomes 5.
        this.vA = (byte) (i & 0xf);
        // the high nibble holds a signed 4-bit value
        int high = i >> 4;
        // For i = 0xE5, high is 14 and bit 8 is set. ~14 & 0xf gives 1, and ~1 gives -2, which is
        // 0xE read as a signed 4-bit value. Without bit 8 set, the nibble is kept as is, from 0 to
        // 7.
        this.vB = (byte) ((high & 8) != 0 ? ~(~high & 0xf) : high & 0xf);
    }

    public abstract int getOpcode();

    /** Format 11n: 1 code unit. */
    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        visitor.visit(this, InstructionSpecs.REGISTER_LITERAL);
    }

    @Override
    public final int hashCode() {
        // vA fills the bits above vB. For vA = 5 and vB = 3 this gives 0x53, which is 83, and that
        // is XORed with the class hash so different subclasses with the same registers differ.
        return ((this.vA << 4) | this.vB) ^ getClass().hashCode();
    }

    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // other is cast to RegisterInstruction, so an argument of any other type throws
        // ClassCastException.
        return comparator.compareBy(this, (RegisterInstruction) other, CompareMode.DEFAULT);
    }

    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer shortBuffer) {
        // The header gets vB before vA, along with the subclass opcode, and none of the lens,
        // mapping or context arguments is read.
        ArithmeticOp.writeHeader(this.vB, this.vA, shortBuffer, getOpcode());
    }

    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
    }

    @Override
    public String describe(OperandNamer printer) {
        // For vA = 5 and vB = -2, the string built here is "v5, #-2" before formatOperands is
        // applied.
        StringBuilder sb = new StringBuilder("v");
        sb.append((int) this.vA);
        sb.append(", #");
        sb.append((int) this.vB);
        return formatOperands(sb.toString());
    }
}
