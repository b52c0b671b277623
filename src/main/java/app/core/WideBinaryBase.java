package app.core;

/**
 * A dex format 12x instruction: opcode and two 4-bit registers in one code unit. register (A) is
 * both the destination and the first operand; info holds register B.
 */
public abstract class WideBinaryBase extends ArithmeticOp {
    public final byte register;
    public final int info;

    public WideBinaryBase(int register, int info) {
        // Narrowed to a byte; a 4-bit register number from 0 to 15 fits unchanged.
        this.register = (byte) register;
        this.info = info;
    }

    /** The read form: A in the low nibble of high, B in its high nibble; a 12x has no more units. */
    public WideBinaryBase(int high, Operand operand) {
        // B is high >> 4, so the bits above the byte must be clear: high 0x21 gives A 1 and B 2.
        this(high & 0xf, high >> 4);
    }

    @Override
    public int getLength() {
        // One 16-bit code unit holds the opcode byte and both register nibbles.
        return 1;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }

    public abstract void collectUses(Context4 context, UseSet uses, Environment environment, Node3 node);

    /** Adds the instruction's IR to the builder. */
    public abstract void emit(ValueStack builder);

    public abstract String getMnemonic();

    public abstract int getOpcode();
}
