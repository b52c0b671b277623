package app.core;

import java.nio.ShortBuffer;

/**
 * A static field instruction (format 21c): the register it reads into or writes from (AA), and the
 * field (BBBB).
 */
public abstract class FieldInstruction extends BaseInstruction {
    public final int destRegister;
    public final FieldNode2 fieldRef;

    public FieldInstruction(int destRegister, FieldNode2 fieldRef) {
        super(1);
        this.destRegister = destRegister;
        this.fieldRef = fieldRef;
    }

    /** An instruction read from code: high is AA, then comes the field's index into fields. */
    public FieldInstruction(int high, Writer2 reader, FieldNode2[] fields) {
        super(reader, 1);
        this.destRegister = high;
        // The field index follows the first code unit; an index outside fields throws
        // ArrayIndexOutOfBoundsException.
        this.fieldRef = fields[ArithmeticOperation.readIndex(reader)];
    }

    /** Registers the field with the registry of uses. */
    public abstract void acceptVisitor(Visitor3 visitor3);

    /** Whether the instruction reads the field (a get) rather than writes it. */
    public abstract boolean isFieldRead();

    /** Format 21c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** A field access can throw (the class fails to initialize, the field is missing). */
    @Override
    public boolean isWide() {
        return true;
    }

    /** The register and the opcode, then the index of the field as the lens maps it. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // First code unit: AA in the high byte, the opcode in the low byte. Register 5 and opcode
        // 0x60 give 0x0560. A register above 255 keeps only its low 8 bits.
        out.put((short) ((this.destRegister & 0xff) << 8 | getOpcode() & 0xff));
        // Writes the index of the field the lens maps fieldRef to, not of fieldRef itself.
        ArithmeticOperation.writeIndex(mapping.offsetOf(lens.lookupField(codeLens, this.fieldRef)), out);
    }

    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        // Pushes the field so it is counted among the items the code uses.
        frames.push(this.fieldRef);
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        // Mixes the register, then the field; changing the order changes the hash.
        visitor.mixHash(this.destRegister).mixHash(this.fieldRef.hashCode());
    }

    /** Instructions of one class compare by register, then field. */
    @Override
    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        // Assumes other is of this class; any other instruction throws ClassCastException.
        FieldInstruction that = (FieldInstruction) other;
        int result = Integer.compare(this.destRegister, that.destRegister);
        return result != 0 ? result : this.fieldRef.compareTo(that.fieldRef);
    }

    @Override
    public final int hashCode() {
        // The register fills the low 8 bits left free by the shift. The class hash separates
        // instruction kinds that share register and field.
        return (this.fieldRef.hashCode() << 8 | this.destRegister) ^ getClass().hashCode();
    }

    @Override
    public String describe(OperandNamer naming) {
        // Prints "v", the register, then the field, as in "v3, " followed by holder.name:type.
        return formatLine("v" + this.destRegister + ", " + this.fieldRef);
    }
}
