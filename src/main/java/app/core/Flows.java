package app.core;

/**
 * The flow used when none is set; it is the same as FallbackFlows.DEFAULT.
 */
public final class Flows {
    /**
     * The same object as FallbackFlows.DEFAULT, not a copy.
     */
    public static final AbstractFlow DEFAULT = FallbackFlows.DEFAULT;

    /**
     * No instances; the class only holds DEFAULT.
     */
    private Flows() {
    }
}
