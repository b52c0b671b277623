package app.core;

/** Allocates an array; its one input is the size. */
public class NewArrayExpr extends Expr {
    /** The value that gives the length of the new array. */
    public StepRef sizeValue() {
        // Both accessors read input 0, cast to the type each caller needs; an input of another
        // type fails the cast.
        return (StepRef) inputs.get(0);
    }

    /** The size value, as the value model of the array-store check reads it. */
    public StackValue firstOperand() {
        return (StackValue) inputs.get(0);
    }

    @Override
    public boolean isAllocation() {
        return true;
    }

    @Override
    public NewArrayExpr asNewArray() {
        return this;
    }
}
