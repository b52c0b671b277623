package app.core;

/** Visits result-producing nodes. */
public interface NodeResultVisitor<T> {
    /**
     * These are overloads: the node's static type picks the method at compile time.
     */
    T visitNode(ExpressionNode5 node);

    T visitNode(ResultingNode node);
}
