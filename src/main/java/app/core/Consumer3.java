package app.core;

/** Takes two values. */
public interface Consumer3 {
    /**
     * The order of the two arguments is left to implementers.
     */
    void accept(Object first, Object second);
}
