package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** The state of each flow node the trace has met, made on first lookup. */
public class ChainStateTable {
    public final Map<FlowNode, ChainNodeState> states = new IdentityHashMap<>();

    public ChainNodeState lookup(FlowNode node) {
        // Stores an empty state on first lookup; find never creates one.
        return states.computeIfAbsent(node, key -> new ChainNodeState());
    }

    /** The state recorded for the node, or null when the trace has not met it. */
    public ChainNodeState find(FlowNode node) {
        return states.get(node);
    }
}
