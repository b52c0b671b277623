package app.core;

/** Stores a value into an array element; reads the array, the index and the value, in that order. */
public class ArrayPutExpr extends Expr {
    /**
     * Inputs 0, 1 and 2 are the array, index and value; a non-StackValue input throws on the cast.
     */
    public StackValue array() {
        return (StackValue) inputs.get(0);
    }

    public StackValue index() {
        return (StackValue) inputs.get(1);
    }

    public StackValue value() {
        return (StackValue) inputs.get(2);
    }

    @Override
    public ArrayPutExpr asArrayPut() {
        return this;
    }
}
