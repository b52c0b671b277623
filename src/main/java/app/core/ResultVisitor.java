package app.core;

/**
 * Visitor that returns a result per node; nodes with no visit of their own come to visitThird,
 * which returns null.
 */
public interface ResultVisitor<T> {
    /**
     * Null means the node is not handled; implementations override to handle it.
     */
    default T visitThird(Object node) {
        return null;
    }
}
