package app.core;

/** An analysis told about each flow edge the trace follows. */
public interface ChainEdgeHandler {
    /** An edge followed from origin, whose target is queued to be linked later. */
    void onEdge(FlowNode origin, FlowEdge edge, BlockRef context);

    /** An edge followed from origin, whose target is connected at once. */
    default void onConnect(FlowNode origin, FlowEdge edge, BlockRef context) {
        // By default an immediate connection is handled the same as a queued edge.
        onEdge(origin, edge, context);
    }
}
