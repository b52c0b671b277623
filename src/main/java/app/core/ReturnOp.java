package app.core;

/** Returns a value from the method; value is null for a void return. */
public class ReturnOp {
    public final Object value;

    /**
     * Pass null for a void return; any other object is the value returned.
     */
    public ReturnOp(Object value) {
        this.value = value;
    }
}
