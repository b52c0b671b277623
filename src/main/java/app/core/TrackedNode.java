package app.core;

/**
 * A graph node whose relations are tracked as they resolve.
 */
public class TrackedNode extends GraphNode {
    public TrackedNode(AnimatorBase component) {
        super(component);
    }
}
