package app.core;

import java.util.function.Consumer;

/** Tells one handler of the analyzer about an edge followed from the origin. */
public final class EdgeHandlerAction implements Consumer {
    public final Analyzer analyzer;
    public final FlowNode origin;
    public final FlowEdge edge;
    public final BlockRef context;

    public EdgeHandlerAction(Analyzer analyzer, FlowNode origin, FlowEdge edge, BlockRef context) {
        this.analyzer = analyzer;
        this.origin = origin;
        this.edge = edge;
        this.context = context;
    }

    /**
     * Every handler passed in must be a ChainEdgeHandler, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object handler) {
        ((ChainEdgeHandler) handler).onEdge(origin, edge, context);
    }
}
