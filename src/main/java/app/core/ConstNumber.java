package app.core;

/** An instruction that defines a number constant. */
public class ConstNumber extends Instruction {
    /**
     * A long is wide enough to hold any number constant's bits.
     */
    public final long value;

    public ConstNumber(int opcode, long value) {
        super(opcode, (AccessModeHandle) null);
        this.value = value;
    }
}
