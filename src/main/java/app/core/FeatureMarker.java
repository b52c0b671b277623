package app.core;

/** Key under which a property sink records that the feature is on. */
public final class FeatureMarker {
    /**
     * Starts true. The field is public and not final, so any code can clear it.
     */
    public static boolean supported = true;

    private FeatureMarker() {
    }
}
