package app.core;

/**
 * Stands in a lazy value's slot until the value is computed.
 */
public final class UnsetMarker {
    public static final UnsetMarker INSTANCE = new UnsetMarker();

    /**
     * Private, so a slot can be tested by identity against INSTANCE.
     */
    private UnsetMarker() {
    }
}
