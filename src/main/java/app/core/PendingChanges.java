package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Changes recorded while a pass runs: the bindings seen, the latest entry per key, and what was
 * deferred per slot.
 */
public class PendingChanges {
    /** Every binding indexed so far; the keys are the members. */
    public final Map<Object, Object> byKey = new HashMap<>();
    public final Map<Object, Object> extras = new LinkedHashMap<>();
    public final Map<Object, Set> deferred = new LinkedHashMap<>();
    /** What each recorded node was seen as, for the stats the pass reports. */
    public final NodeStats stats = new NodeStats();

    public void index(Binding binding) {
        // Each binding maps to itself. Indexing an equal binding again replaces the value but
        // keeps the first key object.
        byKey.put(binding, binding);
    }

    /**
     * Members share the map with bindings and are keyed the same way.
     */
    public void index(Node3 member) {
        byKey.put(member, member);
    }
}
