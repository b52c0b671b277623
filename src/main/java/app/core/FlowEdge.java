package app.core;

/**
 * An edge of the flow graph, from a source element to a target.
 */
public class FlowEdge {
    public final FlowElement source;
    /**
     * Private, read through target(), which may return null.
     */
    private final EdgeTarget target;

    public FlowEdge(FlowElement source, EdgeTarget target) {
        this.source = source;
        this.target = target;
    }

    /** The target, or null for an edge that leads nowhere. */
    public EdgeTarget target() {
        return target;
    }
}
