package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The state a walk over a frame carries for one entry: its value, the value before it, the access
 * known for the value, and a state per key. It is immutable; builder makes a changed copy.
 */
public class Walker {
    public final Object value;
    public final Object previous;
    public final AccessKind access;
    public final Map states;

    /** A walk result of one value reached from a previous one. */
    public Walker(Object value, Object previous) {
        this.value = value;
        this.previous = previous;
        // This form records no access; only the builder form can set one.
        this.access = null;
        // Starts with an empty, insertion-ordered state map.
        this.states = new LinkedHashMap();
    }

    public Walker(WalkerBuilder builder) {
        this.value = builder.value;
        this.previous = builder.previous;
        this.access = builder.access;
        // A builder without states gets a fresh empty map; a given map is kept, not copied, so
        // later changes to it show through.
        this.states = builder.states == null ? new LinkedHashMap() : builder.states;
    }

    public static WalkerBuilder builder() {
        return new WalkerBuilder();
    }

    /** A new map with every state passed through function, keys and order kept. */
    public Map mapStates(Function function) {
        Map result = new LinkedHashMap();
        for (Object o : states.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            result.put(e.getKey(), function.apply(e.getValue()));
        }
        return result;
    }

    /** What the walk set for each node: its kind, the call that ends it and its signature. */
    public final Map<Node3, TypeNode> kinds = new LinkedHashMap<>();
    public final Map<Node3, AccessCall> calls = new LinkedHashMap<>();
    public final Map<Node3, Object> signatures = new LinkedHashMap<>();

    public void setKind(TypeNode kind, Node3 node) {
        // The arguments are kind then node, but the map is keyed by node; a second call for a node
        // replaces its kind.
        kinds.put(node, kind);
    }

    public void setCall(AccessCall call, Node3 node) {
        // Keyed by node as in setKind; a later call for the same node replaces the earlier call.
        calls.put(node, call);
    }

    public void setSignature(Object signature, Node3 node) {
        signatures.put(node, signature);
    }
}
