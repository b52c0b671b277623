package app.core;

/**
 * A visitor with its own callbacks for typed nodes.
 */
public interface TypedVisitor<Result> extends ResultVisitor6<Result> {
    Result visitNode(TypeVisitable node);

    Result visitTyped(TypedElement element);

    /**
     * Wrapped nodes get their own callback, apart from visitNode.
     */
    Result visitWrapped(WrappedTypeVisitable node);
}
