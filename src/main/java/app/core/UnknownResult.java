package app.core;

/**
 * The lookup found nothing it can tell about.
 */
public final class UnknownResult extends LookupResult {
    public static final UnknownResult INSTANCE = new UnknownResult();

    /**
     * Private, so INSTANCE is the only instance; compare by identity.
     */
    private UnknownResult() {
    }
}
