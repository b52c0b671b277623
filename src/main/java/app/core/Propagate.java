package app.core;

import java.util.function.Consumer;

/** Tells an analysis of the trace that a member node became live, in the context it was reached from. */
public class Propagate implements Consumer {
    public final Analyzer analyzer;
    public final Node3 node;
    public final ChainableNode context;
    public final int kind;

    public Propagate(Analyzer analyzer, Node3 node, ChainableNode context, int kind) {
        this.analyzer = analyzer;
        this.node = node;
        this.context = context;
        this.kind = kind;
    }

    /**
     * Casts each analysis it is given, and anything that is not a LiveNodeAnalysis throws
     * ClassCastException.
     */
    @Override
    public void accept(Object analysis) {
        ((Analyzer.LiveNodeAnalysis) analysis).processNewlyLive(node, context, analyzer);
    }
}
