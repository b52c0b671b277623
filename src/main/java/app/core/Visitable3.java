package app.core;

/** Something that a VisitContext walks into. */
public interface Visitable3 {
    /**
     * Called with the context that holds the class whose code is visited.
     */
    void accept(VisitContext context);
}
