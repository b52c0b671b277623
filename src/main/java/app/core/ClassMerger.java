package app.core;

/** Merges two definitions of the same class into one. */
public interface ClassMerger {
    /**
     * Both arguments are definitions of the same class; the result is an Edge.
     */
    Edge merge(Exprs first, Exprs second);
}
