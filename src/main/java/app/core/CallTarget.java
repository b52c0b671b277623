package app.core;

/** A method that a call may reach, with the edge of the call it was found from. */
public class CallTarget {
    public final CallEdge edge;
    public final MethodDef method;

    /**
     * Stores edge and method as given; neither is checked for null.
     */
    public CallTarget(CallEdge edge, MethodDef method) {
        this.edge = edge;
        this.method = method;
    }
}
