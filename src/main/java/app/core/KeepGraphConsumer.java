package app.core;

/** Receives the edges of the keep-rule graph: the source node keeps the target for the reason given. */
public interface KeepGraphConsumer {
    /**
     * Each call adds one edge from source to target, tagged with its reason.
     */
    void addEdge(Item3 source, Item3 target, KeepReasonEdge reason);
}
