package app.core;

/** The kind a holder is made with; kinds are numbered from 1 in switch tables. */
public enum HolderKind {
    FIRST,
    SECOND;

    /**
     * values() returns a new array on each call, so changing it does not affect the enum.
     */
    public static HolderKind[] kinds() {
        return values();
    }
}
