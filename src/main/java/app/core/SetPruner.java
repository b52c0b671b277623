/*
 * Removes elements from a set using the prune and keep sets of a PruneContext; both fields are
 * held as Object and cast to their real types only when prune runs.
 */
package app.core;

import java.util.Set;

// Prunable implementation pruning a set using prune context.
public final class SetPruner implements Prunable {

    public final Object context;
    public final Object set;

    public SetPruner(final Object context, final Object set, final int markOnly) {
        this.context = context;
        this.set = set;
    }

    @Override
    public void prune() {
        PruneContext ctx = (PruneContext) context;
        Set<Object> target = (Set<Object>) set;
        Set<Object> prune = ctx.e;
        Set<Object> keep = ctx.f;
        int size = target.size();
        int size1 = prune.size();
        // Picks the shorter walk: with target 3, prune 5 and keep 2, 3 <= 7, so target is scanned;
        // otherwise prune is streamed and matching items are removed from target.
        if (size <= keep.size() + size1) {
            target.removeIf(new RemovePredicate(prune, keep, 1));
        } else {
            prune.stream().filter(new RemovePredicate(prune, keep, 1)).forEach(new RemoveFromSet(target, 1));
        }
    }
}
