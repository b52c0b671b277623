package app.core;

/** The arithmetic shift right opcode of the stack-machine arithmetic instruction. */
public final class IntOpcode extends Opcode {
    /**
     * A shared instance; compare against it when matching this opcode.
     */
    public static final IntOpcode Shr = new IntOpcode();
}
