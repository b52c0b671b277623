package app.core;

/** A dex arithmetic instruction made from an IR operation; none of them starts a code segment. */
public abstract class EmittedInstruction extends ArithmeticOp {
    @Override
    public boolean isSegmentStart() {
        // Always false here, so a subclass starts a segment only if it overrides this.
        return false;
    }
}
