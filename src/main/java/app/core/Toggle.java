package app.core;

/**
 * A two-way setting.
 */
public enum Toggle {
    OFF,
    ON;

    public static Toggle[] all() {
        // values returns a new array each call, so callers may change it.
        return values();
    }
}
