package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Walks a control-flow graph from the blocks of a work list to every block they reach; the walk
 * is timed under its own section.
 */
public class LookupFactory {
    public Supplier resolve(UniqueQueue<Block> worklist, Logger2 timing) {
        timing.begin("Reachable blocks");
        try {
            while (worklist.hasPending()) {
                // Runs until nothing is pending, so the seen set grows to every block reachable
                // from the starting ones.
                worklist.addAll(worklist.removeFirst().getSuccessors());
            }
            Set reached = worklist.getSeenView();
            // unmodifiableSet gives a read-only view, so callers cannot add to the set through it.
            return () -> Collections.unmodifiableSet(reached);
        } finally {
            // Runs even if a step throws, so every begin is matched by an end.
            timing.end();
        }
    }
}
