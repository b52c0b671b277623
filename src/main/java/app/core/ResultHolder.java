package app.core;

/**
 * Holds a value, absent until one is set, and the result it resolved to. The primary and
 * secondary accessors default to null; subclasses override the ones they provide.
 */
public abstract class ResultHolder extends ValueHolder6 {
    public Object value;
    public Result result;

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        return value;
    }

    public Result getResult() {
        return result;
    }

    public PrimaryResult primaryResult() {
        return null;
    }

    public SecondaryResult secondaryResult() {
        return null;
    }
}
