package app.core;

/** Handles a call edge found during analysis. */
public interface EdgeHandler {
    /**
     * Receives the edge together with the context it was found in.
     */
    void handle(CallEdge edge, HandlerContext context);
}
