package app.core;

/** The subtraction of two numbers, left - right. */
public abstract class SubInstruction extends BinaryOp {
    public SubInstruction(NumericKind type, StepRef dest, StepRef left, StepRef right) {
        super(type, dest, left, right);
    }
}
