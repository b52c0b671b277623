package app.core;

/**
 * Decides whether an access kind passes.
 */
public abstract class FilterBase {
    /**
     * Subclasses define the test; there is no default answer.
     */
    public abstract boolean accepts(AccessKind kind);
}
