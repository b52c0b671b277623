package app.core;

/**
 * Reordering the constants changes their ordinal() values and compareTo order.
 */
public enum Mode {
    DEFAULT,
    LOCAL,
    LOOKUP,
    NONE,
    NOT_NULL,
    NULLABLE
}
