package app.core;

import java.nio.ShortBuffer;

/** new-instance vAA, type@BBBB (format 21c): a new, not yet constructed instance of type into register AA. */
public class NewInstanceInstruction extends BaseInstruction {
    public final int register;
    public final AccessKind type;

    public NewInstanceInstruction(int register, AccessKind type) {
        super(1);
        this.register = register;
        this.type = type;
    }

    @Override
    public int getOpcode() {
        // 0x22 is the new-instance opcode, written into the low byte of the first code unit.
        return 0x22;
    }

    @Override
    public String getName() {
        return "NewInstance";
    }

    /** Format 21c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** Creating an instance can throw (class not found, out of memory). */
    @Override
    public boolean isWide() {
        return true;
    }

    /** The register and the opcode, then the index of the type as the lens maps it. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // First unit: register AA in the high byte and the opcode in the low byte. For example,
        // register 3 gives 0x0322. Only the low 8 bits of the register are kept.
        out.put((short) ((this.register & 0xff) << 8 | getOpcode() & 0xff));
        // The second unit holds the type's index after the lens maps the type.
        ArithmeticOperation.writeIndex(mapping.offsetOf(lens.lookupType(this.type)), out);
    }

    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        // Pushes the type as the value the instruction leaves behind.
        frames.push(this.type);
    }

    @Override
    public void accept(HashingVisitor visitor) {
        visitor.mixHash(this.register).mixHash(this.type.hashCode());
    }

    @Override
    public int compareWith(ArithmeticOperation other, Operand2 comparator) {
        NewInstanceInstruction that = (NewInstanceInstruction) other;
        // Orders by register first, then by type.
        int result = Integer.compare(this.register, that.register);
        return result != 0 ? result : this.type.compareTo(that.type);
    }

    @Override
    public int hashCode() {
        // The type hash is shifted past the register byte and mixed with the class hash; a
        // register above 255 overlaps the type bits.
        return (this.type.hashCode() << 8 | this.register) ^ getClass().hashCode();
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.register + ", " + naming.typeName(this.type));
    }
}
