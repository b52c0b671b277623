package app.core;

/**
 * Both accessors default to null; subclasses override the ones they provide.
 */
public abstract class ResultHolder {
    public PrimaryResult primaryResult() {
        return null;
    }

    public SecondaryResult secondaryResult() {
        return null;
    }
}
