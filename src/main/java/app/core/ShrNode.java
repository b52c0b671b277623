package app.core;

/** The signed right shift instruction: output = left >> right. */
public class ShrNode extends Expr {
    public final NumericType type;

    public ShrNode(NumericType type, StepRef output, StepRef left, StepRef right) {
        this.type = type;
        this.output = output;
        // Order matters: left() reads input 0 and right() reads input 1.
        this.inputs.add(left);
        this.inputs.add(right);
    }

    public StepRef left() {
        return (StepRef) inputs.get(0);
    }

    public StepRef right() {
        return (StepRef) inputs.get(1);
    }
}
