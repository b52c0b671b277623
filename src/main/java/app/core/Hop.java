package app.core;

/** A method reached through one candidate edge: the method, which also keys the edge table, and the edge. */
public class Hop {
    public final MethodRef2 key;
    public final CandidateEdge edge;

    public Hop(MethodRef2 key, CandidateEdge edge) {
        this.key = key;
        this.edge = edge;
    }

    /**
     * Returns the same edge as the field; key plays no part.
     */
    public CandidateEdge target() {
        return edge;
    }
}
