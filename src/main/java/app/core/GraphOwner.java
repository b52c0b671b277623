package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the access calls and value references found in a graph.
 */
public class GraphOwner {
    public final Set accessCalls = new LinkedHashSet();
    public final Set valueRefs = new LinkedHashSet();
}
