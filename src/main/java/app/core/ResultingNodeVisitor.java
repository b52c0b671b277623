package app.core;

/** A result visitor that resulting nodes call back on their own visit method. */
public interface ResultingNodeVisitor<T> {
    /**
     * Called by a resulting node with itself, from its own visit method.
     */
    T visitResultingNode(ResultingNode node);
}
