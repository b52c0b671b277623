package app.core;

import java.util.HashSet;
import java.util.Set;

/** What a prune removes (e) and what it must keep (f). */
public class PruneContext {
    /**
     * Both sets start empty and match members by equals and hashCode.
     */
    public final Set<Object> e = new HashSet<>();
    public final Set<Object> f = new HashSet<>();
}
