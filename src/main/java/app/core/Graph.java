package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A graph over values: the edges out of each value (forward) and into it (backward), the values
 * it starts from (roots) and those that escape.
 */
public class Graph {
    /**
     * Raw maps keyed by value, with no checked entry types, so readers cast what they get.
     */
    public final Map forward = new HashMap();
    public final Map backward = new HashMap();
    public final Set roots = new HashSet();
    public final Set escaped = new HashSet();
    /** The methods the graph's values were found in, by value, in the order they were met. */
    public final Map symbols = new java.util.LinkedHashMap();

    /** Whether the value is a node of this graph. */
    public boolean tracks(Object value) {
        // A value counts if it is in any of the four collections, even with no edges; a lone root
        // is tracked.
        return forward.containsKey(value) || backward.containsKey(value) || roots.contains(value) || escaped.contains(value);
    }
}
