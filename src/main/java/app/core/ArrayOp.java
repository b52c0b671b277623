package app.core;

/** An operation on arrays of one element type. */
public class ArrayOp {
    /**
     * Set once, at construction.
     */
    public final Object elementType;

    public ArrayOp(Object elementType) {
        this.elementType = elementType;
    }
}
