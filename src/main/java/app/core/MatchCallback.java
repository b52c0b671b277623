package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Follows a walk over the supertypes of a type, looked up in context: each type is tested once
 * with the matcher, and the first one it accepts is kept. kind 11 is the subtype test of
 * TypeCompatibility.
 */
public class MatchCallback {
    public final Predicate matcher;
    public final AnalysisContext context;
    /**
     * Stored only; neither visit nor succeeded reads it.
     */
    public final int kind;
    public final Set<AccessKind> visited = new HashSet<>();
    public AccessKind found;

    public MatchCallback(Predicate matcher, AnalysisContext context, int kind) {
        this.matcher = matcher;
        this.context = context;
        this.kind = kind;
    }

    /** Tests the type unless it was visited before; true when the matcher accepts it. */
    public boolean visit(AccessKind type) {
        // A type seen before gives false even if it was accepted then, so each type is tested once
        // per callback.
        if (!visited.add(type)) {
            return false;
        }
        if (matcher.test(type)) {
            // found is replaced on every accept. It holds the first accepted type only if the walk
            // stops at the first true.
            found = type;
            return true;
        }
        return false;
    }

    public boolean succeeded() {
        // True once any type was accepted. visited is never cleared, so a callback serves one
        // walk.
        return found != null;
    }
}
