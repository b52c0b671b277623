package app.core;

/** A metadata writer over one node builder; its entry lambdas set the node's parts. */
public class StateWriter {
    public final NodeBuilder node;

    public StateWriter(NodeBuilder node) {
        // The node builder is held, not copied, so writes go straight to it.
        this.node = node;
    }
}
