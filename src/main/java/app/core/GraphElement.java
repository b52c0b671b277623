package app.core;

/**
 * An element of a graph, with the type it refers to and where it came from.
 */
public abstract class GraphElement {
    /**
     * Both are set once at construction; null is not checked.
     */
    public final TypeRef typeRef;
    public final Origin origin;

    public GraphElement(TypeRef typeRef, Origin origin) {
        this.typeRef = typeRef;
        this.origin = origin;
    }

    public abstract Edge getEdge();

    public abstract SourceInfo getSource();

    public abstract TargetInfo getTarget();

    public abstract boolean isTerminal();
}
