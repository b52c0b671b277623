package app.core;

/**
 * How strictly string bytes are checked when read; STRICT rejects invalid UTF-8.
 */
public enum CheckLevel {
    /**
     * The only level; there is no lenient setting.
     */
    STRICT
}
