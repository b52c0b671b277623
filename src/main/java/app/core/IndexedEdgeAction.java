package app.core;

import java.util.function.Consumer;

/**
 * Tells one handler of the analyzer about an edge followed from the origin; kind 1 is an edge
 * whose target is connected at once, any other kind one whose target is queued.
 */
public final class IndexedEdgeAction implements Consumer {
    public final Analyzer analyzer;
    public final FlowNode origin;
    public final FlowEdge edge;
    public final BlockRef context;
    public final int kind;

    public IndexedEdgeAction(Analyzer analyzer, FlowNode origin, FlowEdge edge, BlockRef context, int kind) {
        this.analyzer = analyzer;
        this.origin = origin;
        this.edge = edge;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Object handler) {
        // Every handler must be a ChainEdgeHandler, or this throws ClassCastException before kind
        // is looked at.
        ChainEdgeHandler edgeHandler = (ChainEdgeHandler) handler;
        switch (kind) {
            case 1:
                edgeHandler.onConnect(origin, edge, context);
                return;
            // Every kind but 1, including unexpected ones, reaches onEdge; no kind is rejected.
            default:
                edgeHandler.onEdge(origin, edge, context);
        }
    }
}
