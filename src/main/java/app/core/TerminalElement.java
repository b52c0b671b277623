package app.core;

/**
 * An edge element that ends a path: nothing follows it.
 */
public abstract class TerminalElement extends EdgeElement {
    public TerminalElement(TypeRef typeRef, Origin origin, Edge edge) {
        super(typeRef, origin, edge);
    }
}
