package app.core;

/** A stack-only instruction (dup, pop); the same thing as SimpleInsn. */
public class StackInsn extends SimpleInsn {
    /**
     * Adds nothing to SimpleInsn; the op passes straight through.
     */
    public StackInsn(StackOp op) {
        super(op);
    }
}
