package app.core;

/** A visitor with its own visit for return nodes. */
public interface ReturnAwareVisitor<T> extends ResultVisitor6<T> {
    /**
     * Adds a visit for return nodes to the inherited defaults.
     */
    T visitReturn(ReturnVisitor node);
}
