package app.core;

/**
 * Optional behaviours that options can switch on.
 */
public enum Feature {
    /**
     * Each behaviour stays off unless an option switches it on.
     */
    DIRECT_REPLACEMENT,
    DISTINCT_TYPE_IDS
}
