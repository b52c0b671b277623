package app.core;

/** The addition of two numbers, left + right. */
public abstract class AddInstruction extends BinaryOp {
    public AddInstruction(NumericKind type, StepRef dest, StepRef left, StepRef right) {
        // The operand kind, the destination and both operands go to BinaryOp unchanged.
        super(type, dest, left, right);
    }
}
