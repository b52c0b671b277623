package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A scheduled visit of an edge for one access kind: mode 1 records how the tracker holds the
 * edge for that kind (inherited when parents reach it, else direct when the tracker retains, else
 * none); any other mode drops the edge's record of that kind.
 */
public final class VisitTask implements Runnable {
    public final RequestTracker tracker;
    public final Edge edge;
    public final KindScheduler scheduler;
    public final Set<AccessKind> parents;
    public final AccessKind kind;
    public final int mode;

    public VisitTask(RequestTracker tracker, Edge edge, KindScheduler scheduler, Set<AccessKind> parents, AccessKind kind, int mode) {
        this.tracker = tracker;
        this.edge = edge;
        this.scheduler = scheduler;
        this.parents = parents;
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Null when nothing is recorded for this edge yet.
        Map<AccessKind, Retention> kinds = tracker.keyToValue.get(edge);
        // Any mode but 1 only removes this kind's record; an edge with no record stays without
        // one, and no empty map is made.
        if (mode != 1) {
            if (kinds != null) {
                kinds.remove(kind);
            }
            return;
        }
        // The per-edge map is created only when a record is about to be added.
        if (kinds == null) {
            kinds = new HashMap<>();
            tracker.keyToValue.put(edge, kinds);
        }
        // Parents take precedence over retain: a non-empty parents set gives INHERITED whatever
        // retain is.
        Retention retention = !parents.isEmpty() ? Retention.INHERITED : tracker.retain ? Retention.DIRECT : Retention.NONE;
        // Joins with any earlier record of this kind rather than overwriting it; that record is
        // null the first time.
        kinds.put(kind, retention.join(kinds.get(kind)));
    }
}
