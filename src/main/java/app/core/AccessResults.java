package app.core;

/** The shared access results. */
public final class AccessResults {
    /**
     * These are shared instances that differ only in pinned.
     */
    public static final AccessResult EMPTY = new AccessResult();
    public static final AccessResult PINNED = new AccessResult(true);

    private AccessResults() {
    }
}
