package app.core;

import java.util.List;

/**
 * Matches a target against a group of matchers; extraMatchers are consulted too.
 */
public abstract class GroupMatcher {
    /** The matchers of the group. */
    public final List matchers;
    /** Further matchers consulted too; null when there are none. */
    public final List extraMatchers;

    /**
     * Both lists are kept as given, not copied; extraMatchers must be a List or null, or the cast
     * throws ClassCastException.
     */
    public GroupMatcher(List matchers, Object extraMatchers) {
        this.matchers = matchers;
        this.extraMatchers = (List) extraMatchers;
    }

    /** Whether the group has any matcher to consult; an empty group matches nothing. */
    public boolean isActive() {
        // && binds tighter than ||, so the group is active when either list is non-null and
        // non-empty.
        return matchers != null && !matchers.isEmpty() || extraMatchers != null && !extraMatchers.isEmpty();
    }

    public abstract boolean matchesAny(Edge target, GraphModel graphModel);

    public abstract boolean matchesNone(Edge target, GraphModel graphModel);
}
