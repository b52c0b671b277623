package app.core;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the types that values refer to; each kind is looked at once, the first time it comes. */
public class RefCollector {
    public final Set<AccessKind> seen = new HashSet<>();
    /**
     * Keeps insertion order, so types come out in the order first added.
     */
    public final Set<TypeRef> types = new LinkedHashSet<>();

    public boolean shouldVisit(AccessKind kind) {
        // Set.add is false on a repeat, so only the first call for a kind is true.
        return seen.add(kind);
    }

    public void add(TypeRef type) {
        types.add(type);
    }
}
