package app.core;

import java.nio.ShortBuffer;

/**
 * return and return-wide (format 11x): the dex instruction of a return whose value is in register
 * vAA. form 1 returns a single-slot value, form 0 a wide (long or double) pair.
 */
public class OneRegisterReturn extends BaseInstruction {
    public final int register;
    public final int form;

    public OneRegisterReturn(int register, int form) {
        super(0);
        this.register = register;
        this.form = form;
    }

    public int getOpcode() {
        // Dex return-wide is 0x10 and return is 0x0f; 16 and 15 in decimal.
        return form == 0 ? 16 : 15;
    }

    /** The one code unit: the register in the high byte, the opcode in the low one. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // Example: v3 with return (15) gives 0x030f. Registers above 255 lose their high bits.
        out.put((short) (((this.register & 0xff) << 8) | (getOpcode() & 0xff)));
    }

    @Override
    public void accept(HashingVisitor visitor) {
        // Only the register is hashed; form does not enter the hash.
        visitor.mixHash(this.register);
    }

    @Override
    public int compareWith(ArithmeticOperation other, Operand2 comparator) {
        return Integer.compare(this.register, ((OneRegisterReturn) other).register);
    }

    @Override
    public String describe(OperandNamer naming) {
        return formatLine("v" + this.register);
    }

    @Override
    public int hashCode() {
        return this.register ^ getClass().hashCode();
    }

    @Override
    public String getName() {
        return form == 0 ? "ReturnWide" : "Return";
    }

    @Override
    public String toString() {
        return formatOperands("v" + register);
    }
}
