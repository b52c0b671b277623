package app.core;

/** A throw: it reads one value, the exception thrown, and ends its block. */
public class ThrowInstruction extends Expr {
    public ThrowInstruction(StepRef exception) {
        addInput(exception);
    }

    public StepRef exceptionValue() {
        // Index 0 is the exception, the only input the constructor adds.
        return (StepRef) inputs.get(0);
    }

    @Override
    public ThrowInstruction asThrow() {
        return this;
    }
}
