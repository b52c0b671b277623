package app.core;

/**
 * Declaration order gives ADS ordinal 0 and PLUGIN ordinal 1.
 */
public enum ComponentKind {
    ADS,
    PLUGIN
}
