package app.core;

/**
 * A direction of traversal.
 */
public enum Direction {
    FORWARD,
    BACKWARD;

    public static Direction[] all() {
        // values() returns a new array on each call, so callers may change it freely.
        return values();
    }
}
