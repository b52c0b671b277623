package app.core;

/** Returned by actions that produce nothing. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    /**
     * Private, so INSTANCE is the only value and it can be compared by identity.
     */
    private NoResult() {
    }

    @Override
    public String toString() {
        return "NoResult";
    }
}
