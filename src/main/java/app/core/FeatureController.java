package app.core;

/**
 * Holds the toggle state of a feature.
 */
public class FeatureController {
    public ToggleState state;
}
