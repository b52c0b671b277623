package app.core;

import java.util.function.Predicate;

/** A predicate over values; kind picks the test. */
public class FilterPredicate5 implements Predicate {
    public final Object first;
    public final int kind;

    public FilterPredicate5(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Only kind 15 is handled, and then first must be a MergeableState; other kinds throw.
        switch (kind) {
            case 15:
                // Whether the flow state tracks the value.
                return ((MergeableState) first).variables.contains(value);
            default:
                throw new IllegalStateException("Unknown filter kind " + kind);
        }
    }
}
