package app.core;

/**
 * Visitor of tree nodes that returns a result per node. Each kind has its own callback; a visitor
 * that does not override one gets visitThird, as for any other node.
 */
public interface NodeVisitor<T> extends ResultVisitor6<T> {
    default T visitGroup(NodeGroup node) {
        // Each default falls back to visitThird, so overriding visitThird alone covers every kind.
        return visitThird(node);
    }

    default T visitLinkedNode(LinkedNodeVisitor node) {
        return visitThird(node);
    }

    default T visitPair(PairNode node) {
        return visitThird(node);
    }

    default T visitSingleElementView(SingleElementView node) {
        return visitThird(node);
    }

    default T visitValueNode(ValueVisitor3 node) {
        return visitThird(node);
    }

    default T visitFieldRef(FieldRef node) {
        return visitThird(node);
    }
}
