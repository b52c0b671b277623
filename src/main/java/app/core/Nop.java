package app.core;

/** A stack instruction that only rearranges values: dup, swap and the like. */
public class Nop {
    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final Opcodes.StackOp op;

    public Nop(Opcodes.StackOp op) {
        this.op = op;
    }
}
