package app.core;

/** An edge that only stands in for another one, its target, until that one is known. */
public class ShadowEdge extends Edge {
    public final Edge target;

    public ShadowEdge(Edge target) {
        this.target = target;
    }

    public Edge target() {
        return target;
    }
}
