/*
 * Base instruction carrying a 16-bit value that alone drives its comparison, hashing, text form
 * and encoding.
 */
package app.core;

import java.nio.ShortBuffer;
import java.util.Objects;

public abstract class ShortOperandInsn extends BaseInstruction {
    public final short opcode;

    public ShortOperandInsn(int i) {
        super(0);
        // The int is narrowed to short, so values above 32767 wrap. For example, 40000 is stored
        // as -25536.
        this.opcode = (short) i;
    }

    public ShortOperandInsn(int i, ParentInfo parent) {
        super(parent, 0);
        this.opcode = (short) i;
    }

    @Override
    public final int compareWith(ArithmeticOperation otherInsn, Operand2 operand) {
        ShortOperandInsn other = (ShortOperandInsn) otherInsn;
        // The cast demands an OperandComparator, and requireNonNull rejects a null operand, though
        // only the stored values are compared.
        Objects.requireNonNull((OperandComparator) operand);
        return Integer.compare(this.opcode, other.opcode);
    }

    @Override
    public final void accept(HashingVisitor attributes) {
        attributes.mixHash(this.opcode);
    }

    @Override
    public final int hashCode() {
        // Mixing in the class hash makes subclasses holding the same value usually hash
        // differently.
        return this.opcode ^ getClass().hashCode();
    }

    @Override
    public String describe(OperandNamer describer) {
        // A stored value of 5 prints as "v5".
        return formatLine("v" + ((int) this.opcode));
    }

    // Packs the opcode into the high byte and the operand into the low byte.
    @Override
    public void write(MappingLens first, MappingLens second, Descriptor3 section, Node3 node, Environment environment, ShortBuffer shortBuffer) {
        // For example, getOpcode() 0x12 with stored value 3 gives 0x0312. Each part is masked to 8
        // bits, so higher bits are dropped.
        shortBuffer.put((short) ((getOpcode() & 255) | ((this.opcode & 255) << 8)));
    }
}
