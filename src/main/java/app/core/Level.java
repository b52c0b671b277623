package app.core;

/** How a violated version requirement is reported. */
public enum Level {
    WARNING,
    ERROR,
    HIDDEN
}
