package app.core;

import java.util.function.Predicate;

/** Tests whether an item is among those an update pruned (its added, changed or removed keys). */
public class PruneAction implements Predicate {
    public final Request request;
    public final int kind;

    public PruneAction(Request request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Any one of the three sets is enough; each tests membership by its own equality.
        return request.addedKeys.contains(item) || request.changedKeys.contains(item) || request.removedKeys.contains(item);
    }
}
