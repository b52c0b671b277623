package app.core;

/** The IR instruction that ends a block of code built for a call site: it returns the value its output gets, or nothing. */
public class TerminalInstruction extends Expr implements ReturnInstruction {
    /** Whether it returns nothing: it reads no value. */
    @Override
    public boolean isVoidReturn() {
        return inputs.isEmpty();
    }

    /** The value returned, the one value it reads. */
    @Override
    public StepRef returnValue() {
        // Throws IndexOutOfBoundsException for a void return, so check isVoidReturn first.
        return (StepRef) inputs.get(0);
    }

    @Override
    public ReturnInstruction asReturn() {
        return this;
    }

    /** RETURN in the IR numbering. */
    @Override
    public int opcode() {
        return 56;
    }
}
