package app.core;

/**
 * The kind of a piece of generated code.
 */
public enum CodeKind {
    /**
     * The only constant, so a switch over CodeKind has one case.
     */
    THROW_EXCEPTION
}
