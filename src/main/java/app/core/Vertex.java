package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** A vertex of a directed graph with its edges both ways, kept in the order they were added. */
public class Vertex {
    /**
     * LinkedHashSet keeps insertion order and drops a repeated edge.
     */
    public final Set<Vertex> incoming = new LinkedHashSet<>();
    public final Set<Vertex> outgoing = new LinkedHashSet<>();
}
