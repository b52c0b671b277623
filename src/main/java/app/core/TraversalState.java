package app.core;

import java.util.IdentityHashMap;

/**
 * What a traversal recorded for one access: whether anything changed, and the reference and
 * binding remaps, each made on first use.
 */
public class TraversalState {
    public boolean changed;
    /** Set when a method of the class makes a call that may not be rewritten, so the class is not moved as a whole. */
    public boolean blocked;
    public ActionContext context;
    public Graph graph;
    /**
     * Identity maps, so equal but distinct calls or bindings stay separate entries.
     */
    public IdentityHashMap<AccessCall, AccessCall> mapping;
    public IdentityHashMap<Binding, Binding> visited;
}
