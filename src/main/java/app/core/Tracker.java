package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps which collector tracks each node, the keys its index does not know, the names already
 * seen and the symbols renamed to others.
 */
public class Tracker implements TermHandler {
    public Index index;
    /** The event the tracker hands to listeners. */
    public TypeUnifier event;
    public ResolutionState state;
    /**
     * Keeps the misses in the order they were first added, each once.
     */
    public final Set misses = new LinkedHashSet();
    public final Map<Node3, EventCollector> tracked = new HashMap<>();
    public final Map<Binding, EventCollector> bindings = new HashMap<>();
    public final Set<String> seen = new HashSet<>();
    /** The terms handed to the tracker, in order. */
    public final List<Term> terms = new ArrayList<>();
    public final Map<Symbol, Symbol> renamed = new HashMap<>();

    /**
     * Every method locks this tracker, so calls from several threads are serialized; a node has
     * one collector, and tracking it again replaces the old one.
     */
    public synchronized void track(Node3 node, EventCollector collector) {
        tracked.put(node, collector);
    }

    /** Records the collector that tracks a binding. */
    public synchronized void record(Binding binding, EventCollector collector) {
        bindings.put(binding, collector);
    }

    public synchronized void release(Node3 node) {
        // Releasing a node that is not tracked does nothing.
        tracked.remove(node);
    }

    /** True when name is seen for the first time. */
    public synchronized boolean track(String name) {
        // False for a name seen before, so only the first sighting gets true.
        return seen.add(name);
    }

    public synchronized void put(Symbol from, Symbol to) {
        // Keeps only the latest target of each symbol; a rename chain is not followed here.
        renamed.put(from, to);
    }

    @Override
    public synchronized void handle(Term term) {
        terms.add(term);
    }
}
