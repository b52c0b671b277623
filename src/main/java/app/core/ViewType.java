package app.core;

/**
 * Which prompt a config describes; the config reader builds the matching view tree.
 */
public enum ViewType {
    /**
     * Reordering these changes ordinal() and the order of values().
     */
    ANNOUNCEMENT,
    UPGRADE
}
