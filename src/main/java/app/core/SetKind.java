package app.core;

/**
 * EVERYTHING is the only constant, so every SetKind value is EVERYTHING.
 */
public enum SetKind {
    EVERYTHING
}
