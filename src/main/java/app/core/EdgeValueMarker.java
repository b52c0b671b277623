package app.core;

/** A value that stands for an edge of the graph. */
public interface EdgeValueMarker {
    /**
     * The edge of the graph this value stands for.
     */
    Edge edge();
}
