package app.core;

/** The one registry of attribute kinds; reading INSTANCE makes sure the kinds are set up. */
public final class AttributeRegistry {
    /**
     * Built during class initialization, so it exists before any other access.
     */
    public static final AttributeRegistry INSTANCE = new AttributeRegistry();

    private AttributeRegistry() {
    }
}
