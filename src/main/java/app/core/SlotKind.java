package app.core;

public enum SlotKind {
    INT,
    LONG,
    OBJECT;

    public static SlotKind[] all() {
        // values() returns a new array on each call, so callers may change it without affecting
        // others.
        return values();
    }
}
