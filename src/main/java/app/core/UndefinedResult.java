package app.core;

/**
 * The result of a merge where the value was never defined before the merge point.
 */
public final class UndefinedResult {
    public static final UndefinedResult INSTANCE = new UndefinedResult();

    /**
     * Private, so INSTANCE is the only one; compare by identity.
     */
    private UndefinedResult() {
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
