package app.core;

import java.util.function.Predicate;

/** Picks the annotations whose type is the node's key. */
public class NodeTypeFilter implements Predicate {
    public final Node node;
    public final int kind;

    public NodeTypeFilter(Node node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public boolean test(Object annotation) {
        // Compares types by identity and ignores kind; an argument that is not a TypeAnnotation
        // throws ClassCastException.
        return ((TypeAnnotation) annotation).annotation.type == node.key;
    }
}
