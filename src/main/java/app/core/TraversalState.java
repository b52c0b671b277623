package app.core;

import java.util.IdentityHashMap;

/**
 * What a traversal recorded for one access: whether anything changed, and the reference and
 * binding remaps, each made on first use.
 */
public class TraversalState {
    public boolean changed;
    public ActionContext context;
    public Graph graph;
    public IdentityHashMap<AccessCall, AccessCall> mapping;
    public IdentityHashMap<Binding, Binding> visited;
}
