package app.core;

/** Collects the targets an edge resolves to. */
public interface EdgeSink {
    /**
     * Receives one target the edge resolves to.
     */
    void addTarget(ResolvedTarget target);
}
