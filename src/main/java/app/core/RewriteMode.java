package app.core;

/**
 * DEFAULT is the only constant, so every non-null value is it.
 */
public enum RewriteMode {
    DEFAULT
}
