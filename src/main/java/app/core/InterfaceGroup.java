package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Interfaces that may be merged into one: its members, and the nodes the members reach along
 * each kind of edge (outgoing) or are reached from (incoming), members themselves excluded.
 */
public class InterfaceGroup {
    public final NodeCollection collection = new NodeCollection();
    public final Set members = new LinkedHashSet();
    public final Set outgoing;
    public final Set incoming;

    /** A group of one node, with the nodes reachable from it by the two walks. */
    public InterfaceGroup(Set reachable, Set stateReachable, Exprs node) {
        collection.nodes.add(node);
        members.add(node);
        // These are copies, so later changes to the group leave the caller's sets alone.
        outgoing = new LinkedHashSet(reachable);
        // A node that reaches itself through a cycle is still left out of its own outgoing set.
        outgoing.remove(node);
        incoming = new LinkedHashSet(stateReachable);
        incoming.remove(node);
    }
}
