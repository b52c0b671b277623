package app.core;

/** A visitor that answers delegating nodes itself instead of through the generic visit. */
public interface DelegatingResultVisitor<T> {
    T visitDelegating(DelegatingVisitor node);

    T visit(ResultVisitor7 node);
}
