package app.core;

/**
 * A node visitor that also knows visitable wrappers.
 */
public interface FirstVisitor {
    /**
     * Gives the result of visiting the wrapper; its type is not fixed.
     */
    Object visitWrapper(VisitableWrapper wrapper);
}
