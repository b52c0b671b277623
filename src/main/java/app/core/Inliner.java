package app.core;

/** Drops what an inlined call left behind for the node in the scope. */
public abstract class Inliner {
    public abstract void discard(Scope scope, Node3 node, ViewSource source);
}
