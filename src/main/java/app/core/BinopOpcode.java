package app.core;

/** The shift left opcode of the stack-machine arithmetic instruction. */
public final class BinopOpcode extends Opcode {
    /**
     * The one shared instance for shift left.
     */
    public static final BinopOpcode Shl = new BinopOpcode();
}
