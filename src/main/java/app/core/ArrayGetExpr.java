package app.core;

/** Reads an array element; reads the array and the index, in that order, into its output. */
public class ArrayGetExpr extends EvalOp {
    public ArrayGetExpr(StepRef output, StepRef array, StepRef index) {
        this.output = output;
        // A null output leaves the read with no defined value.
        if (output != null) {
            output.define(this);
        }
        // The order of the inputs fixes what array() and index() read: 0 and 1.
        addInput(array);
        addInput(index);
    }

    public StepRef array() {
        return (StepRef) inputs.get(0);
    }

    public StepRef index() {
        return (StepRef) inputs.get(1);
    }

    /** ARRAY_GET in the IR numbering. */
    @Override
    public int opcode() {
        return 6;
    }
}
