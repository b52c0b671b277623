package app.core;

/**
 * A source of types.
 */
public class TypeSource extends Source {
    public final Object type;

    public TypeSource(Object type) {
        this.type = type;
    }

    /**
     * Null whenever the type is not an Edge, including when it is null.
     */
    @Override
    public Edge getEdge() {
        return type instanceof Edge ? (Edge) type : null;
    }

    public Object type() {
        return type;
    }
}
