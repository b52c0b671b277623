package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the access calls, value references and types found in a graph.
 */
public class GraphOwner {
    /**
     * Linked sets drop duplicates and keep first-found order, so each item appears once, in the
     * order it was met.
     */
    public final Set accessCalls = new LinkedHashSet();
    public final Set valueRefs = new LinkedHashSet();
    public final Set types = new LinkedHashSet();

    /** Records a type found in the graph; true when it was not recorded before. */
    public boolean map(AccessKind type) {
        return types.add(type);
    }
}
