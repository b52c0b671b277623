package app.core;

/** Where a call is rewritten: the method that is called. */
public class InvokeContext {
    public final MethodDefinition callee;

    public InvokeContext(MethodDefinition callee) {
        // Stored as given; null is not rejected.
        this.callee = callee;
    }
}
