package app.core;

public final class Limits {
    public static Limit create() {
        // Returns a fresh Limit on each call, never NONE.
        return new Limit();
    }
}
