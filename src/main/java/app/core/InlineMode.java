package app.core;

/**
 * How code is built when it is inlined.
 */
public enum InlineMode {
    STANDARD
}
