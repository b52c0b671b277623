package app.core;

/** Propagates values into the nodes of a scope; discard drops what it had gathered for a node. */
public abstract class Propagator {
    public ActionContext context;

    public abstract void discard(Scope scope, Node3 node, ViewSource source);

    /**
     * Processes a method a pass has made, in the wave processing gives it: its code is kept as it
     * was built and its binding marked processed, so that later waves leave it alone.
     */
    public void process(Node3 method, Worklist processor, MethodProcessingContext processing) {
        // instanceof is false for a null binding, so a method without one is left unmarked.
        if (method.binding instanceof Binding) {
            ((Binding) method.binding).processed = true;
        }
    }
}
