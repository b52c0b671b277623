package app.core;

/** Stores a value into an array element, seen by the escape analysis: the array and the stored value. */
public class ArgEscape extends Expr {
    public StepRef array() {
        // Throws ClassCastException when input 0 is not a StepRef.
        return (StepRef) inputs.get(0);
    }

    public StepRef value() {
        // The value is read from input 2; input 1 is not read here.
        return (StepRef) inputs.get(2);
    }

    @Override
    public ArgEscape asArgEscape() {
        return this;
    }
}
