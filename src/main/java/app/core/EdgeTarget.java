package app.core;

/** Where a flow edge leads: its location, which names the flow node it lies in. */
public class EdgeTarget {
    public final Location scope;

    public EdgeTarget(Object node) {
        // Each target makes its own Location, so two targets never share one, even for the same
        // node.
        this.scope = new Location(node);
    }

    /** The flow node a target lies in. */
    public static class Location {
        public final Object node;

        public Location(Object node) {
            this.node = node;
        }
    }
}
