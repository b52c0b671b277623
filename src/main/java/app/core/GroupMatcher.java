package app.core;

import java.util.List;

/**
 * Matches a target against a group; extraMatchers are consulted too.
 */
public abstract class GroupMatcher {
    public final List extraMatchers;

    /** The second argument is not used. */
    public GroupMatcher(List extraMatchers, Object unused) {
        this.extraMatchers = extraMatchers;
    }

    public abstract boolean matchesAny(Edge target, GraphModel graphModel);

    public abstract boolean matchesNone(Edge target, GraphModel graphModel);
}
