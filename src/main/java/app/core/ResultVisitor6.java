package app.core;

/**
 * Visitor that returns a result per node. Nodes with no visit of their own come to visitThird,
 * which returns null, the result of a node the visitor does not handle.
 */
public interface ResultVisitor6<T> {
    default T visitThird(Object node) {
        return null;
    }

    /**
     * visitNode, visit, visitDefault and accept all fall to visitThird, so overriding it changes
     * them all.
     */
    default T visitNode(Object node) {
        return visitThird(node);
    }

    default T visit(Object node) {
        return visitThird(node);
    }

    default T visitDefault(Object node) {
        return visitThird(node);
    }

    default T accept(Object node) {
        return visitThird(node);
    }
}
