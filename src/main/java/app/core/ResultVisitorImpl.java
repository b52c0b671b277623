package app.core;

/** A visitor with its own visit for expression resolvers. */
public interface ResultVisitorImpl<T> extends ResultVisitor6<T> {
    /**
     * The visit for expression resolvers; other nodes keep the inherited defaults.
     */
    T visitResolver(ExpressionResolver2 node);
}
