package app.core;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

/**
 * Registers a call of a method from the code of a member in the tracker (the members calling
 * each method); true when that member was not known to call it yet.
 */
public class TrackerCheck implements BiPredicate<AccessCall, Node3> {
    /**
     * Keyed by the called method; each set holds the bindings of the members seen calling it and
     * is made on the first call.
     */
    public final Map<AccessCall, Set<Object>> tracker;
    public final int kind;

    public TrackerCheck(Map<AccessCall, Set<Object>> tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public boolean test(AccessCall method, Node3 context) {
        // Members are told apart by their binding: nodes are made anew for each visit.
        return tracker.computeIfAbsent(method, key -> new HashSet<>()).add(context.binding);
    }
}
