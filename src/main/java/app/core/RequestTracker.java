/*
 * Records, per edge, the retention each AccessKind holds on it, and schedules visit tasks for each
 * kind. track starts a visit with an empty parent set, which schedules a task only the first time
 * a kind is seen; with a non-empty set a task is scheduled every time, on the scheduler the
 * factory returns for that kind. isPending reports whether any recorded retention for an edge is
 * other than NONE.
 */
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class RequestTracker {

    /**
     * Keyed by identity, so two equal but distinct edges are tracked separately.
     */
    public final IdentityHashMap<Edge, Map<AccessKind, Retention>> keyToValue = new IdentityHashMap<Edge, Map<AccessKind, Retention>>();
    public final Function<AccessKind, KindScheduler> factory;
    public final boolean retain;
    public final Set<AccessKind> visited = Environment2.newSet();


    public RequestTracker(Function<AccessKind, KindScheduler> func, boolean predicate) {
        this.factory = func;
        this.retain = predicate;
    }

    public void track(Edge childNode, AccessKind parentNode) {
        visit(childNode, Collections.emptySet(), parentNode);
    }

    public boolean hasActiveValue(Edge childNode) {
        // The edge must already be tracked, since an unknown edge gives a null map and values()
        // then throws; isPending checks containsKey first. An empty map gives false.
        Map<AccessKind, Retention> map = this.keyToValue.get(childNode);
        Iterator<Retention> it = map.values().iterator();
        while (true) {
            boolean active = false;
            if (!it.hasNext()) {
                return false;
            }
            Retention nodeEdge = it.next();
            Objects.requireNonNull(nodeEdge);
            if (nodeEdge != Retention.NONE) {
                active = true;
            }
            if (active) {
                return true;
            }
        }
    }

    /** Whether a request still holds the edge: it was tracked and some kind keeps it (a retention other than NONE). */
    public boolean isPending(Edge edge) {
        return keyToValue.containsKey(edge) && hasActiveValue(edge);
    }

    // with an empty set, each kind is scheduled only once
    public final void visit(Edge childNode, Set<AccessKind> parentNode, AccessKind kind) {
        if ((!parentNode.isEmpty()) || this.visited.add(kind)) {
            KindScheduler scheduler = this.factory.apply(kind);
            scheduler.schedule(new VisitTask(this, childNode, scheduler, parentNode, kind, 1));
        }
    }
}
