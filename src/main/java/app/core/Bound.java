package app.core;

/**
 * How often a call may happen.
 */
public enum Bound {
    AT_LEAST_ONCE,
    AT_MOST_ONCE,
    /**
     * Both at least once and at most once.
     */
    EXACTLY_ONCE
}
