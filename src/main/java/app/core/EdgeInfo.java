package app.core;

/** Information attached to an edge, under its key. */
public interface EdgeInfo {
    /**
     * The key this information is stored under with its edge.
     */
    EdgeKey getKey();
}
