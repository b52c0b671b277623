package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction of format 22s: destination register A and source register B (four bits each)
 * and a signed 16-bit literal.
 */
public abstract class BinaryLiteralInstruction extends BaseInstruction {
    public final int destRegister;
    public final int srcRegister;
    public final int literal;

    public BinaryLiteralInstruction(int destRegister, int srcRegister, int literal) {
        super(1);
        this.destRegister = destRegister;
        this.srcRegister = srcRegister;
        this.literal = literal;
    }

    /** An instruction read from code: high holds B over A, the literal is the next unit. */
    public BinaryLiteralInstruction(int high, InstructionStream stream) {
        super(stream, 1);
        this.destRegister = high & 0xf;
        this.srcRegister = (high >> 4) & 0xf;
        // The unit is sign-extended, so 0xFFFB reads as -5 and the literal spans -32768 to 32767.
        this.literal = (short) stream.nextUnit();
    }

    /** Format 22s: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** B and A with the opcode, then the literal. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // B goes before A here, matching the read, where B is the high nibble.
        ArithmeticOp.writeHeader(this.srcRegister, this.destRegister, out, getOpcode());
        out.put((short) this.literal);
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        visitor.mixHash(this.destRegister).mixHash(this.srcRegister).mixHash(this.literal);
    }

    /** Instructions of one class compare by destination, source, then literal. */
    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // Meant for instructions of the same class; any other type fails this cast.
        BinaryLiteralInstruction that = (BinaryLiteralInstruction) other;
        int result = Integer.compare(this.destRegister, that.destRegister);
        if (result == 0) {
            result = Integer.compare(this.srcRegister, that.srcRegister);
        }
        return result != 0 ? result : Integer.compare(this.literal, that.literal);
    }

    @Override
    public final int hashCode() {
        // The literal sits above the two 4-bit registers: dest 1, src 2, literal 5 give 0x521
        // before the class hash is mixed in.
        return ((this.literal << 8) | (this.srcRegister << 4) | this.destRegister) ^ getClass().hashCode();
    }

    /** For example "v1, v2, #+5". */
    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.destRegister + ", v" + this.srcRegister + ", #" + (this.literal >= 0 ? "+" : "") + this.literal);
    }
}
