package app.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Per-node statistics of a pass: each recorded node gets one view source, and the kinds it was recorded under. */
public class NodeStats {
    /**
     * Keyed by identity, so equal but distinct nodes are counted apart.
     */
    public final Map<Node3, ViewSource> sources = new IdentityHashMap<>();
    public final Map<Node3, Set<Object>> kinds = new IdentityHashMap<>();

    /** The node's source (made on its first record), after adding the kinds to the node's kinds. */
    public ViewSource record(Node3 node, Set<?> recordKinds) {
        ViewSource source = sources.get(node);
        // The first record of a node makes its source; later records reuse it.
        if (source == null) {
            source = new ViewSource();
            sources.put(node, source);
        }
        Set<Object> known = kinds.get(node);
        if (known == null) {
            known = new LinkedHashSet<>();
            kinds.put(node, known);
        }
        // Kinds accumulate across records in first-seen order, and each kind is kept once.
        known.addAll(recordKinds);
        return source;
    }

    /** How many times the node's source was loaded, 0 when it was never recorded. */
    public int loads(Node3 node) {
        ViewSource source = sources.get(node);
        // A node that was never recorded reads as 0 and does not gain a source.
        return source == null ? 0 : source.loads;
    }
}
