package app.core;

/** An edge of a graph, from one node to another (Mapping: between two mapping nodes). */
public interface DirectedEdge {
}
