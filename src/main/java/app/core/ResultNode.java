package app.core;

/** A visitor that takes ResultVisitor4 nodes through its own accept. */
public interface ResultNode<T> extends ResultVisitor6<T> {
    /**
     * Overloads the inherited accept(Object) for ResultVisitor4 nodes.
     */
    T accept(ResultVisitor4 node);
}
