package app.core;

/** A stack instruction that only rearranges values: dup, swap and the like. */
public class Nop {
    public final StackOp op;

    public Nop(StackOp op) {
        this.op = op;
    }
}
