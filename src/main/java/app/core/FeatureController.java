package app.core;

/**
 * Holds the toggle state of a feature.
 */
public class FeatureController {
    /**
     * Null until a toggle value is assigned.
     */
    public ToggleValue state;
}
