package app.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** What is known about the elements met: nodes by key, element lists by offset, and the info of each access and edge. */
public class ElementRegistry {
    public final Map nodesByKey = new HashMap();
    public final Map elements = new HashMap();
    /**
     * Accesses and edges are keyed by identity, so equal but distinct objects are registered
     * separately.
     */
    public final Map accesses = new IdentityHashMap();
    public final Map edges = new IdentityHashMap();

    /**
     * Locks this registry, so concurrent registrations are applied one at a time.
     */
    public synchronized void registerAccess(AccessKind access, ElementInfo info) {
        accesses.put(access, info);
    }

    public synchronized void registerEdge(Edge edge, ElementInfo info) {
        edges.put(edge, info);
    }
}
