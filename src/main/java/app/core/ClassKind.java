package app.core;

/**
 * The kind of a declared class.
 */
public enum ClassKind {
    /**
     * Declared first, so its ordinal is 0 and CLASS's is 1.
     */
    ANNOTATION_INTERFACE,
    CLASS
}
