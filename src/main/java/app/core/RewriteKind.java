package app.core;

/**
 * FIELD_REFERENCE is the only constant, so every non-null value is it.
 */
public enum RewriteKind {
    FIELD_REFERENCE
}
