package app.core;

/**
 * The flow used when no other is set; it keeps every default of AbstractFlow.
 */
public final class FallbackFlows {
    /**
     * A single shared instance, built with 0 and overriding nothing.
     */
    public static final AbstractFlow DEFAULT = new AbstractFlow(0) {
    };

    private FallbackFlows() {
    }
}
