package app.core;

/**
 * Whether a constant may be used where it stands.
 */
public enum Validity {
    VALID,
    INVALID
}
