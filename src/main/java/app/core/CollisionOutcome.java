package app.core;

/**
 * The order of the constants fixes ordinal(), so inserting one shifts the later values.
 */
public enum CollisionOutcome {
    CLASS_HIERARCHY_SAFE,
    KEEP_ABSENT
}
