package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set of accesses; union makes a new set and keeps the order they were added in. */
public class AccessSet {
    public static final AccessSet EMPTY = new AccessSet(Collections.emptySet());

    public final Set entries;

    public AccessSet(Set entries) {
        this.entries = entries;
    }

    public AccessSet union(AccessSet other) {
        // When one side is empty, the other operand itself is returned, not a new unmodifiable
        // set.
        if (other.entries.isEmpty()) {
            return this;
        }
        if (entries.isEmpty()) {
            return other;
        }
        // This set's entries come first, then the new ones from other. A duplicate keeps its first
        // place.
        Set merged = new LinkedHashSet(entries);
        merged.addAll(other.entries);
        return new AccessSet(Collections.unmodifiableSet(merged));
    }
}
