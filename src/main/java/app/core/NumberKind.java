package app.core;

public enum NumberKind {
    INT,
    LONG;

    /**
     * Both all and kinds return a fresh copy of the constants on each call.
     */
    public static NumberKind[] all() {
        return values();
    }

    public static NumberKind[] kinds() {
        return values();
    }
}
