package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Takes edge groups and links their classes in the graph it holds. */
public class LinkSink {
    public final Graph graph = new Graph();

    /** The linked classes, and the diagnostics that invalid groups are reported to. */
    public static class Graph {
        public final Diagnostics diagnostics = new Diagnostics();
        public final Links links = new Links();

        public Diagnostics diagnostics() {
            return diagnostics;
        }
    }

    /** For each class, the classes linked to it, in the order they were linked. */
    public static class Links {
        public final Map<Edge, Set<Edge>> linked = new LinkedHashMap<>();

        public void connect(Edge from, Edge to) {
            // Connecting the same pair twice keeps one entry. The order is the order of first
            // linking.
            linked.computeIfAbsent(from, key -> new LinkedHashSet<>()).add(to);
        }

        public Set<Edge> linkedTo(Edge from) {
            Set<Edge> set = linked.get(from);
            // An unlinked class gets a new empty set on each call; adding to that set links
            // nothing.
            return set != null ? set : new LinkedHashSet<>();
        }
    }
}
