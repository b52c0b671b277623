package app.core;

/** A bootstrap argument that is a method handle. */
public class HandleArg extends LambdaArg {
    /**
     * The handle is passed on to LambdaArg as it is, with no check of its type.
     */
    public HandleArg(Object handle) {
        super(handle);
    }
}
