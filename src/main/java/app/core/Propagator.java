package app.core;

/** Propagates values into the nodes of a scope; discard drops what it had gathered for a node. */
public abstract class Propagator {
    public ActionContext context;

    public abstract void discard(Scope scope, Node3 node, ViewSource source);
}
