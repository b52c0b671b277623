package app.core;

import java.util.LinkedHashSet;

/** The program's startup items (the classes and methods run at startup), in the order they run. */
public class StartupOrder {
    /**
     * A shared order with no items; isNone is true for it.
     */
    public static final StartupOrder EMPTY = new StartupOrder(new LinkedHashSet());

    /**
     * The LinkedHashSet keeps insertion order, which is the run order.
     */
    public final LinkedHashSet items;

    public StartupOrder(LinkedHashSet items) {
        this.items = items;
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    /** Whether there is no startup order at all. */
    public boolean isNone() {
        return items.isEmpty();
    }

    /** Whether the type, or a class it was synthesized for in the region, runs at startup. */
    public boolean reaches(Region region, AccessKind type) {
        if (items.contains(type)) {
            return true;
        }
        // With a null region, only the type itself is checked.
        if (region != null) {
            for (Object context : region.contextsOf(type)) {
                if (items.contains(context)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A copy without the items an update pruned (its added keys are the pruned classes, the
     * changed and removed keys the pruned members) and without classes the application no longer
     * has; this itself when the update prunes nothing.
     */
    public StartupOrder update(Request request, Planner planner) {
        // Returns this itself, with no copy.
        if (request.isEmpty()) {
            return this;
        }
        // Works on a copy, so this order, which may be the shared EMPTY, is never changed.
        LinkedHashSet kept = new LinkedHashSet(items);
        kept.removeAll(request.addedKeys);
        kept.removeAll(request.changedKeys);
        kept.removeAll(request.removedKeys);
        // Drops class items that the planner's source has no edge for. Items of other kinds are
        // kept.
        kept.removeIf(item -> item instanceof AccessKind && planner.source.findEdge((AccessKind) item) == null);
        return new StartupOrder(kept);
    }
}
