package app.core;

/**
 * Reordering the constants changes ordinal() and compareTo for any code that relies on them.
 */
public enum CollectorPreference {
    PREFER_COLLECTOR,
    PREFER_COLLECTOR_MERGED,
    PREFER_EXPLICIT,
    PREFER_EXPLICIT_MERGED
}
